// Stand-in for ExoPlayer's MediaChunkIterator: walks the coming chunks of a track.
package unnamed;

public interface MediaChunkIterator {
    boolean next();

    long getChunkStartTimeUs();

    long getChunkEndTimeUs();
}
