// Stand-in for ExoPlayer's C constants class (obfuscated as oh).
package unnamed;

public class oh {
    /** Milliseconds to microseconds. */
    public static long c(long timeMs) {
        // ExoPlayer keeps TIME_UNSET as it is; this multiplies it too.
        return timeMs * 1000;
    }
}
