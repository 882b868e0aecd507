// Stand-in for ExoPlayer's StreamKey (obfuscated as kr1); the app only names the type.
package unnamed;

public class kr1 {
}
