/*
 * Checked exception built from an int code, optionally wrapping a cause.
 */
package unnamed;

public final class ResultException extends Exception
{
    public ResultException(final int code) {
    }
    
    public ResultException(final int code, final Exception ex) {
        super(ex);
    }
}
