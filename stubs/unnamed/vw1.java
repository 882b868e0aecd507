// Stand-in for ExoPlayer's Timeline (obfuscated as vw1); the app only names the type.
package unnamed;

public class vw1 {
}
