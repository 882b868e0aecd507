// Stand-in for ExoPlayer's HlsMultivariantPlaylist; only the type is used.
package unnamed;

public interface Input {}
