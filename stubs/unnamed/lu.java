// Stand-in for ExoPlayer's Assertions (obfuscated lu): argument checks.
package unnamed;

public final class lu {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
