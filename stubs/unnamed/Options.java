// Stand-in for ExoPlayer's HlsMediaPlaylist; only the type is used.
package unnamed;

public interface Options {}
