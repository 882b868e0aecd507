// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (obfuscated as jv); the app only names the type.
package unnamed;

public class jv {
}
