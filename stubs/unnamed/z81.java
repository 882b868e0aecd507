// Stand-in for ExoPlayer's ParserException (obfuscated z81): the same as ParserException.
package unnamed;

public class z81 extends ParserException {
    public z81(String message) {
        super(message);
    }
}
