/*
 * Checks that AdaptiveTrackSelection measures buffered media in playout time, scaled by the
 * playback speed, when it decides how many queued chunks to keep.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.junit.Test;

public class AdaptiveTrackSelectionTest {
    @Test
    public void evaluateQueueSizeMeasuresTheBufferInPlayoutTime() {
        Format high = new Format(2_000_000, 1920, 1080);
        Format low = new Format(500_000, 640, 360);
        BandwidthMeter meter = new BandwidthMeter() {
            @Override public long getBitrateEstimate() { return 10_000_000; }
            @Override public long getTimeToFirstByteEstimateUs() { return -9223372036854775807L; }
        };
        AdaptiveTrackSelection selection = new AdaptiveTrackSelection(new TrackGroup(high, low), new int[] {0, 1}, 0,
                meter, 10_000, 25_000, 25_000, 0.7f, 0.75f, ImmutableList.of(), () -> 0L);
        // The speed must be set before evaluateQueueSize. At 1x the same last-chunk start, 30 s
        // ahead, would be over the 25 s threshold, so the queue would no longer be guaranteed to
        // stay at 4.
        selection.setPlaybackSpeed(2f);
        // 30 s of media ahead is 15 s of playout at double speed, under the 25 s to retain.
        assertEquals(4, selection.evaluateQueueSize(0, Arrays.asList(new MediaChunk(low, 1, 0, 10_000_000),
                new MediaChunk(low, 1, 10_000_000, 20_000_000), new MediaChunk(low, 1, 20_000_000, 30_000_000),
                new MediaChunk(low, 1, 30_000_000, 40_000_000))));
    }
}
