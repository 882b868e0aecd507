package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

/**
 * A bandwidth based adaptive track selection, whose selected track is updated to be the one
 * of highest quality given the current network conditions and the state of the buffer.
 */
public class AdaptiveTrackSelection extends BaseTrackSelection {

  /**
   * Minimum gap between queue-size reevaluations. A changed last chunk forces an earlier one.
   */
  private static final long MIN_TIME_BETWEEN_BUFFER_REEVALUATION_MS = 1_000;

  /**
   * Pair of a total bandwidth and an allocated bandwidth. hashCode truncates both longs to int,
   * but equal points still hash equally.
   */
  public static final class Point {
    public final long totalBandwidth;
    public final long allocatedBandwidth;
    public Point(long totalBandwidth, long allocatedBandwidth) {
      this.totalBandwidth = totalBandwidth;
      this.allocatedBandwidth = allocatedBandwidth;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Point)) {
        return false;
      }
      Point point = (Point) o;
      return totalBandwidth == point.totalBandwidth && allocatedBandwidth == point.allocatedBandwidth;
    }

    @Override
    public int hashCode() {
      return (((int) totalBandwidth) * 31) + (int) allocatedBandwidth;
    }
  }

  /**
   * Adds to every non-null builder a point whose totalBandwidth is the sum of all bandwidths and
   * whose allocatedBandwidth is that slot's own one. For example, bandwidths {2, 3, 5} give slot 1
   * the point (10, 3). There must be a bandwidth for each non-null slot index, or indexing throws.
   */
  public static void addBandwidthPoints(List<ImmutableList.Builder<Point>> pointBuilders, long[] allocatedBandwidths) {
    long totalBandwidth = 0;
    for (int bandwidthIndex=0; bandwidthIndex < allocatedBandwidths.length; bandwidthIndex++) {
      totalBandwidth = totalBandwidth + allocatedBandwidths[bandwidthIndex];
    }
    for (int slotIndex=0; slotIndex < pointBuilders.size(); slotIndex++) {
      ImmutableList.Builder<Point> slot = pointBuilders.get(slotIndex);
      if (slot != null) {
        slot.add(new Point(totalBandwidth, allocatedBandwidths[slotIndex]));
      }
    }
  }

  /**
   * Factory for {@link AdaptiveTrackSelection} instances.
   */
  public static class Factory implements TrackSelectionTypes.Factory {
    public final Clock clock;
    public Factory() {
      this.clock = Clock.DEFAULT;
    }
  }

  public final BandwidthMeter bandwidthMeter;
  public final long minBufferUs;
  public final long maxBufferUs;
  public final long minRetainUs;
  public final float bandwidthFraction;
  public final float bufferFraction;
  public final ImmutableList<Point> bitrates;
  public final Clock clock;

  public float playbackSpeed;
  public int selectedIndex;
  // 0: nothing selected yet, 1: initial selection, 3: switched by adaptation.
  public int selectionReason;
  public long lastUpdateTimeMs;
  public MediaChunk lastChunk;

  /**
   * @param group The track group.
   * @param tracks The indices of the selected tracks within the group.
   * @param type The type of the selection.
   * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
   * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for the
   *     selected track to switch to one of higher quality.
   * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for the
   *     selected track to switch to one of lower quality.
   * @param minDurationToRetainAfterDiscardMs When switching to a track of significantly higher
   *     quality, the selection may indicate that media already buffered at the lower quality can be
   *     discarded to speed up the switch. This is the minimum duration of media that must be
   *     retained at the lower quality.
   * @param bandwidthFraction The fraction of the available bandwidth that the selection should
   *     consider available for use.
   * @param bufferedFractionToLiveEdgeForQualityIncrease The fraction of the available duration that
   *     has to be buffered before the selected track can be switched to one of higher quality. It is
   *     only applied when the available duration is not above {@code
   *     minDurationForQualityIncreaseMs}.
   * @param bitrates The bitrate points
   * @param clock A {@link Clock}.
   */
  public AdaptiveTrackSelection(
      TrackGroup group,
      int[] tracks,
      int type,
      BandwidthMeter bandwidthMeter,
      long minDurationForQualityIncreaseMs,
      long maxDurationForQualityDecreaseMs,
      long minDurationToRetainAfterDiscardMs,
      float bandwidthFraction,
      float bufferedFractionToLiveEdgeForQualityIncrease,
      List<Point> bitrates,
      Clock clock) {
    super(group, tracks, type);
    // Retained media is never less than the buffer needed to switch up.
    if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
      minDurationToRetainAfterDiscardMs = minDurationForQualityIncreaseMs;
    }
    this.bandwidthMeter = bandwidthMeter;
    // Converts milliseconds to microseconds, so 10_000 ms becomes 10_000_000 us.
    this.minBufferUs = minDurationForQualityIncreaseMs * 1000L;
    this.maxBufferUs = maxDurationForQualityDecreaseMs * 1000L;
    this.minRetainUs = minDurationToRetainAfterDiscardMs * 1000L;
    this.bandwidthFraction = bandwidthFraction;
    this.bufferFraction = bufferedFractionToLiveEdgeForQualityIncrease;

    this.bitrates = ImmutableList.copyOf(bitrates);
    this.clock = clock;
    playbackSpeed = 1f;
    selectionReason = 0;
    // This sentinel means no queue evaluation has run yet, so the next evaluateQueueSize always
    // evaluates.
    lastUpdateTimeMs = -9223372036854775807L;
  }

  @Override
  public void updateSelection(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends MediaChunk> queue,
      MediaChunkIterator[] mediaChunkIterators) {
    long nowMs = clock.elapsedRealtime();

    // Duration of the next chunk: taken from the selected track's iterator, else from the first
    // iterator that has a next chunk, else from the last chunk in the queue.
    long chunkDurationUs;
    if (selectedIndex < mediaChunkIterators.length && mediaChunkIterators[selectedIndex].next()) {
      MediaChunkIterator iterator = mediaChunkIterators[selectedIndex];
      chunkDurationUs = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
    } else {
      int iteratorIndex = 0;
      while (iteratorIndex < mediaChunkIterators.length && !mediaChunkIterators[iteratorIndex].next()) {
        iteratorIndex++;
      }
      if (iteratorIndex < mediaChunkIterators.length) {
        MediaChunkIterator iterator = mediaChunkIterators[iteratorIndex];
        chunkDurationUs = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
      } else {
        // Yields the unset sentinel when the queue is empty or the last chunk has unset times.
        chunkDurationUs = getLastChunkDurationUs(queue);
      }
    }

    // Stash the current selection, then make a new one.
    int currentSelectedIndex = selectedIndex;
    // Make initial selection
    if (selectionReason == 0) {
      // First call: the ideal track is taken directly, with no buffer-based hysteresis.
      selectionReason = 1;
      selectedIndex = determineIdealIndex(nowMs, chunkDurationUs);
      return;
    }

    int reason = selectionReason;

    // When the newest queued chunk's format belongs to this selection, its index and reason become
    // the baseline.
    int currentQueueIndex = queue.isEmpty() ? -1 : indexOf(Iterables.getLast(queue).format);
    if (currentQueueIndex != -1) {
      reason = Iterables.getLast(queue).trackSelectionReason;
      currentSelectedIndex = currentQueueIndex;
    }

    int nextSelectedIndex = determineIdealIndex(nowMs, chunkDurationUs);
    // If the current track is blacklisted, the ideal track is taken unconditionally.
    if (!isBlacklisted(currentSelectedIndex, nowMs)) {
      Format currentFormat = formats[currentSelectedIndex];
      Format idealFormat = formats[nextSelectedIndex];

      // The up-switch threshold is minBufferUs when the available duration is unset or above it.
      // Otherwise it is that fraction of the available duration: with 8 s available, a 10 s
      // minimum and 0.75, 6 s must be buffered.
      if ((idealFormat.bitrate > currentFormat.bitrate
            && bufferedDurationUs < (availableDurationUs == -9223372036854775807L
              || availableDurationUs > minBufferUs ? minBufferUs : (long) (availableDurationUs * bufferFraction)))
              || (idealFormat.bitrate < currentFormat.bitrate && bufferedDurationUs >= maxBufferUs) ) {
        // Keep the current track: too little is buffered to switch up,
        // or enough is buffered to avoid switching down.
        nextSelectedIndex = currentSelectedIndex;
      }
    }

    // Reason 3 is set only on an actual change. Otherwise the baseline's reason carries over.
    selectionReason = nextSelectedIndex != currentSelectedIndex ? 3 : reason;
    selectedIndex = nextSelectedIndex;
  }

  /**
   * Returns the currently selected track index.
   */
  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public int getSelectionReason() {
    return selectionReason;
  }

  @Override
  public Object getSelectionData() {
    return null;
  }

  @Override
  public void reset() {
    lastUpdateTimeMs = -9223372036854775807L;
    lastChunk = null;
  }

  @Override
  public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
    long nowMs = clock.elapsedRealtime();
    // Throttled calls keep the whole queue.
    if (!shouldEvaluateQueueSize(nowMs, queue)) {
      return queue.size();
    }

    // Recorded before the empty-queue return, so empty queues are throttled too.
    lastUpdateTimeMs = nowMs;
    lastChunk = queue.isEmpty() ? null : Iterables.getLast(queue);

    if (queue.isEmpty()) {
      return 0;
    }

    int queueSize = queue.size();
    MediaChunk lastChunk = queue.get(queueSize - 1);
    // Buffer is measured up to the start of the last chunk, in playout time at the playback
    // speed.
    long bufferedDurationUs = Util.getPlayoutDurationForMediaDuration(lastChunk.startTimeUs - playbackPositionUs, playbackSpeed);
    long minDurationToRetainAfterDiscardUs = this.minRetainUs;
    // Below the retain threshold, nothing is discarded.
    if (bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
      return queueSize;
    }

    int idealSelectedIndex = determineIdealIndex(nowMs, getLastChunkDurationUs(queue));

    Format idealFormat = formats[idealSelectedIndex];
    // If the chunks contain video, discard from the first SD chunk beyond
    // minDurationToRetainAfterDiscardUs whose resolution and bitrate are both lower than the ideal
    // track.
    for (int i = 0; i < queueSize; i++) {
      MediaChunk chunk = queue.get(i);
      Format format = chunk.format;
      long durationBeforeThisChunkUs = Util.getPlayoutDurationForMediaDuration(
              chunk.startTimeUs - playbackPositionUs, playbackSpeed);
      // Only chunks starting at or past the retain threshold may go. The returned i becomes the
      // new queue size.
      if (durationBeforeThisChunkUs >= minDurationToRetainAfterDiscardUs) {
        // A dimension of -1 means unknown, and such chunks are never discarded.
        if (format.bitrate < idealFormat.bitrate
            && format.height != -1 && format.height < 720
            && format.width != -1 && format.width < 1280 && format.height < idealFormat.height) {
          return i;
        }
      }
    }

    return queueSize;
  }

  /**
   * Returns the first non-blacklisted index whose bitrate fits the allocated bandwidth. Otherwise
   * it returns the last non-blacklisted index scanned, or 0 if all are blacklisted. Long.MIN_VALUE
   * as nowMs ignores blacklisting.
   */
  public final int determineIdealIndex(long nowMs, long chunkDurationUs) {
    long allocatedBandwidth = (long) (bandwidthMeter.getBitrateEstimate() * bandwidthFraction);
    long timeToFirstByteEstimateUs = bandwidthMeter.getTimeToFirstByteEstimateUs();
    if (timeToFirstByteEstimateUs != -9223372036854775807L && chunkDurationUs != -9223372036854775807L) {
      // Adjust the allocatedBandwidth for time to first byte (there is a delay between making a
      // request and data being returned).
      float chunkDuration = chunkDurationUs;
      // Example: an estimate of 2_000_000 at fraction 0.7 gives 1_400_000. A 4_000_000 us chunk at
      // speed 1 with a 1_000_000 us first-byte delay keeps 3/4, so 1_050_000. A delay longer than
      // the chunk clamps to 0.
      allocatedBandwidth =
          (long) (allocatedBandwidth * Math.max(chunkDuration / playbackSpeed - timeToFirstByteEstimateUs, 0.0F) / chunkDuration);
    } else {
      allocatedBandwidth = (long) (allocatedBandwidth / playbackSpeed);
    }

    // Maps bandwidth through the points by linear interpolation, with totalBandwidth as input and
    // allocatedBandwidth as output. Past either end it extrapolates from the outer pair. A
    // non-empty list needs at least two points. Example: (1000, 500) and (3000, 2500) map 2000 to
    // 1500.
    if (!bitrates.isEmpty()) {
      int index = 1;
      while (index < bitrates.size() - 1 && bitrates.get(index).totalBandwidth < allocatedBandwidth) {
        index++;
      }
      Point previous = bitrates.get(index - 1);
      Point next = bitrates.get(index);
      float fractionBetweenPoints = (float) (allocatedBandwidth - previous.totalBandwidth) / (next.totalBandwidth - previous.totalBandwidth);
      allocatedBandwidth = (long) (fractionBetweenPoints * (next.allocatedBandwidth - previous.allocatedBandwidth))
          + previous.allocatedBandwidth;
    }

    int lowestBitrateNonBlacklistedIndex = 0;
    for (int i = 0; i < length; i++) {
      if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
        Format format = formats[i];
        if (format.bitrate <= allocatedBandwidth) {
          return i;
        } else {
          lowestBitrateNonBlacklistedIndex = i;
        }
      }
    }
    return lowestBitrateNonBlacklistedIndex;
  }

  private boolean shouldEvaluateQueueSize(long nowMs, List<? extends MediaChunk> queue) {
    if (lastUpdateTimeMs == -9223372036854775807L) {
      return true;
    }
    // Reevaluates at most once per interval unless the newest chunk changed.
    if (nowMs - lastUpdateTimeMs >= MIN_TIME_BETWEEN_BUFFER_REEVALUATION_MS) {
      return true;
    }
    return !queue.isEmpty() && !Iterables.getLast(queue).equals(lastChunk);
  }

  @Override
  public void setPlaybackSpeed(float playbackSpeed) {
    this.playbackSpeed = playbackSpeed;
  }

  @Override
  public void resetLastChunk() {
    lastChunk = null;
  }

  /**
   * Returns the unset sentinel for an empty queue or a last chunk with an unset start or end.
   */
  public final long getLastChunkDurationUs(List<? extends MediaChunk> queue) {
    if (queue.isEmpty()) {
      return -9223372036854775807L;
    }
    MediaChunk lastChunk = Iterables.getLast(queue);
    if (lastChunk.startTimeUs == -9223372036854775807L || lastChunk.endTimeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    } else {
      return lastChunk.endTimeUs - lastChunk.startTimeUs;
    }
  }
}
