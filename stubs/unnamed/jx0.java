// Stand-in for ExoPlayer's MediaItem (obfuscated as jx0) and its builder jx0.c: b holds the URI, MIME type
// and stream keys (null without a URI), c the live target offset.
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class jx0 {
    /** An unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public static class c {
        public Uri b;
        public String c;
        public Object u;
        public long w = TIME_UNSET;
        public List<kr1> streamKeys = Collections.emptyList();

        public c b(List<kr1> streamKeys) {
            this.streamKeys = streamKeys;
            return this;
        }

        public jx0 a() {
            return new jx0(this);
        }
    }

    public static class Properties {
        public final Uri uri;
        public final String mimeType;
        public final List<kr1> e;

        Properties(Uri uri, String mimeType, List<kr1> streamKeys) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.e = streamKeys;
        }
    }

    public static class LiveConfiguration {
        public final long a;

        LiveConfiguration(long targetOffsetMs) {
            this.a = targetOffsetMs;
        }
    }

    public final Properties b;
    public final LiveConfiguration c;
    public final Object tag;

    jx0(c builder) {
        b = builder.b == null ? null : new Properties(builder.b, builder.c, builder.streamKeys);
        c = new LiveConfiguration(builder.w);
        tag = builder.u;
    }

    /** A builder holding this item's values. */
    public c a() {
        c builder = new c();
        if (b != null) {
            builder.b = b.uri;
            builder.c = b.mimeType;
            builder.streamKeys = b.e;
        }
        builder.w = c.a;
        builder.u = tag;
        return builder;
    }
}
