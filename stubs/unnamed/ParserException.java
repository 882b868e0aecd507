// Stand-in for ExoPlayer's ParserException: media that can't be parsed.
package unnamed;

public class ParserException extends Exception {
    public ParserException(String message) {
        super(message);
    }
}
