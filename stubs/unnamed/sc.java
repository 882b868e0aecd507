// Stand-in for ExoPlayer's AvcConfig (obfuscated sc): an AVC decoder configuration record's parameter sets and NAL length size.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class sc {
    public final List<byte[]> a;
    public final int b;
    public final int c;
    public final int d;
    public final float e;
    public final String f;

    public sc(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height,
            float pixelWidthHeightRatio, String codecs) {
        a = initializationData;
        b = nalUnitLengthFieldLength;
        c = width;
        d = height;
        e = pixelWidthHeightRatio;
        f = codecs;
    }

    /** Parses the record; the SPS itself isn't decoded, so width and height are unknown (-1). */
    public static sc b(x81 data) {
        // An absolute position, unlike ExoPlayer, which skips relative bytes; the record must
        // start at offset 0.
        data.D(1);
        String codecs = String.format(Locale.US, "avc1.%02X%02X%02X", data.s(), data.s(), data.s());
        int nalUnitLengthFieldLength = (data.s() & 0x3) + 1;
        List<byte[]> initializationData = new ArrayList<>();
        int sequenceParameterSets = data.s() & 0x1F;
        for (int i = 0; i < sequenceParameterSets; i++) {
            initializationData.add(nalUnit(data));
        }
        int pictureParameterSets = data.s();
        for (int i = 0; i < pictureParameterSets; i++) {
            initializationData.add(nalUnit(data));
        }
        return new sc(initializationData, nalUnitLengthFieldLength, -1, -1, 1f, codecs);
    }

    /** A 16-bit length and that many bytes, returned behind a start code. */
    private static byte[] nalUnit(x81 data) {
        int length = data.s() << 8 | data.s();
        byte[] unit = new byte[s11.a.length + length];
        System.arraycopy(s11.a, 0, unit, 0, s11.a.length);
        data.e(unit, s11.a.length, length);
        return unit;
    }
}
