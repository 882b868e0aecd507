// Stand-in for ExoPlayer's HlsPlaylist; only the type is used.
package unnamed;

public interface Loader {}
