// Stand-in for ExoPlayer's TrackGroupArray (obfuscated as zx1); the app only names the type.
package unnamed;

public class zx1 {
}
