// Stand-in for ExoPlayer's Format (obfuscated t90) and its Builder (b): mime type, codecs, size, pixel ratio, initialization data.
package unnamed;

import java.util.List;

public final class t90 {
    public final String k;
    public final String h;
    public final int p;
    public final int q;
    public final float t;
    public final List<byte[]> m;

    private t90(b builder) {
        k = builder.k;
        h = builder.h;
        p = builder.p;
        q = builder.q;
        t = builder.t;
        m = builder.m;
    }

    public static final class b {
        public String k;
        public String h;
        public int p = -1;
        public int q = -1;
        public float t = 1f;
        public List<byte[]> m;

        public t90 a() {
            return new t90(this);
        }
    }
}
