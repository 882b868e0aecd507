// Stand-in for ExoPlayer's CueGroup; only the type is used.
package unnamed;

public interface VideoSizeInfo {}
