/*
 * A deprecated video callback interface in which every method defaults to doing nothing, so
 * implementers override only the events they need.
 */
package unnamed;

@Deprecated
public interface VideoEventListener {
    @Deprecated
    default void onVideoSizeChanged(
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    default void onSurfaceSizeChanged(int width, int height) {}

    default void onRenderedFirstFrame() {}

    default void onCues(VideoSizeInfo cues) {}
}
