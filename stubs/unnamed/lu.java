// Stand-in for ExoPlayer's Assertions (obfuscated lu): argument and state checks.
package unnamed;

public final class lu {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
