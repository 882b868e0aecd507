// Stand-in for ExoPlayer's Util: null-safe equality and playout duration for a media duration.
package unnamed;

import java.util.Objects;

public final class Util {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static long getPlayoutDurationForMediaDuration(long mediaDuration, float speed) {
        return speed == 1f ? mediaDuration : Math.round((double) mediaDuration / speed);
    }
}
