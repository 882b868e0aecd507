// Stand-in for ExoPlayer's HlsPlaylistParserFactory (obfuscated as mh0); the app only names the type.
package unnamed;

public class mh0 {
}
