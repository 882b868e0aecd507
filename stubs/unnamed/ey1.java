// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated as ey1); the app only names the type.
package unnamed;

public class ey1 {
}
