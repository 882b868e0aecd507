// Stand-in for ExoPlayer's Assertions (obfuscated as lu).
package unnamed;

public class lu {
    /** Checks a state: throws IllegalStateException when it is false. */
    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
