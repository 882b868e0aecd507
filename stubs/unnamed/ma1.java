// Stand-in for ExoPlayer's Player interface (obfuscated as ma1) and its event listener ma1.e, whose
// callbacks do nothing unless overridden.
package unnamed;

/**
 * Declares no player methods, unlike ExoPlayer's Player; the listener also lacks callbacks such as
 * onPlayerError.
 */
public interface ma1 {
    interface e {
        default void onPlaybackParametersChanged(la1 playbackParameters) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onSeekProcessed() {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onTimelineChanged(vw1 timeline, int reason) {
        }

        default void onTracksChanged(zx1 trackGroups, ey1 trackSelections) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }
    }
}
