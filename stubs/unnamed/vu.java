// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated as vu); the app only names the type.
package unnamed;

public class vu {
}
