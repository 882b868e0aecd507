// Stand-in for ExoPlayer's Util: null-safe equality and media duration for a playback duration.
package unnamed;

import java.util.Objects;

public final class Util {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static long getMediaDurationForPlaybackDuration(long playbackDuration, float speed) {
        return speed == 1f ? playbackDuration : Math.round((double) playbackDuration * speed);
    }
}
