// Stand-in for ExoPlayer's AdaptiveTrackSelection (obfuscated as r2) and its factory r2.b.
package unnamed;

public class r2 {
    public static class b {
    }
}
