// Stand-in for ExoPlayer's PlaybackParameters (obfuscated as la1); the app only names the type.
package unnamed;

public class la1 {
}
