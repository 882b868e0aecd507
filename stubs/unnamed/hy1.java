// Stand-in for ExoPlayer's TrackSelector (obfuscated as hy1) and its invalidation listener type hy1.a.
package unnamed;

public class hy1 {
    public interface a {
    }
}
