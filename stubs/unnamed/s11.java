// Stand-in for ExoPlayer's NalUnitUtil (obfuscated s11): the NAL unit start code.
package unnamed;

public final class s11 {
    public static final byte[] a = {0, 0, 0, 1};
}
