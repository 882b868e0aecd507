// Stand-in for ExoPlayer's FLV TagPayloadReader (obfuscated tu1): reads a tag's header, then its payload, into a track output.
package unnamed;

public abstract class tu1 {
    /** A tag in a format that isn't supported. */
    public static final class a extends Exception {
        public a(String message) {
            super(message);
        }
    }

    public final by1 a;

    public tu1(by1 output) {
        a = output;
    }

    public abstract boolean b(x81 data) throws a;

    public abstract boolean c(x81 data, long timeUs) throws z81;
}
