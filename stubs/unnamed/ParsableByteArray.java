// Stand-in for ExoPlayer's ParsableByteArray: the same as x81.
package unnamed;

public class ParsableByteArray extends x81 {
    public ParsableByteArray(byte[] data) {
        super(data);
    }
}
