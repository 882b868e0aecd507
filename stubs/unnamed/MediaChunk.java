// Stand-in for ExoPlayer's MediaChunk: a loaded piece of media, its format, selection reason and times.
package unnamed;

public class MediaChunk {
    public final Format format;
    public final int trackSelectionReason;
    public final long startTimeUs;
    public final long endTimeUs;

    public MediaChunk(Format format, int trackSelectionReason, long startTimeUs, long endTimeUs) {
        this.format = format;
        this.trackSelectionReason = trackSelectionReason;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
