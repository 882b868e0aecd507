// Stand-in for ExoPlayer's BaseTrackSelection: the selected tracks of a group, their formats by falling bitrate, and their exclusion times.
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection {
    public final TrackGroup group;
    public final int type;
    public final int length;
    public final Format[] formats;
    /** Per selected track, the time (elapsed ms) until which it is excluded; 0 when it is not. */
    public final long[] excludedUntilMs;

    public BaseTrackSelection(TrackGroup group, int[] tracks, int type) {
        this.group = group;
        this.type = type;
        // An empty tracks array is accepted here; ExoPlayer's checks tracks.length > 0 and throws.
        length = tracks.length;
        formats = new Format[length];
        for (int i = 0; i < length; i++) {
            formats[i] = group.formats[tracks[i]];
        }
        // Highest bitrate first, so index 0 is the best quality.
        Arrays.sort(formats, (a, b) -> Integer.compare(b.bitrate, a.bitrate));
        excludedUntilMs = new long[length];
    }

    public boolean isBlacklisted(int index, long nowMs) {
        return excludedUntilMs[index] > nowMs;
    }

    public int indexOf(Format format) {
        for (int i = 0; i < length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    public abstract void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators);

    public abstract int getSelectedIndex();

    public abstract int getSelectionReason();

    public abstract Object getSelectionData();

    public abstract void reset();

    public abstract void resetLastChunk();

    public abstract int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

    public abstract void setPlaybackSpeed(float playbackSpeed);
}
