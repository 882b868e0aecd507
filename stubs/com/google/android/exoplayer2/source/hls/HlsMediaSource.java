// Stand-in for ExoPlayer's HlsMediaSource, an HLS stream for the stand-in player, and its Factory's
// settings.
package com.google.android.exoplayer2.source.hls;

import java.util.Collections;
import java.util.List;

import unnamed.bv;
import unnamed.dz;
import unnamed.et;
import unnamed.jv;
import unnamed.jx0;
import unnamed.kr1;
import unnamed.mh0;
import unnamed.qu;
import unnamed.sx0;

public class HlsMediaSource extends sx0 {
    public static class Factory {
        public final et.a a;
        public Object b;
        public mh0 c = new mh0();
        public Object e;
        public qu f = new qu();
        public jv g = new jv();
        public int h;
        public List<kr1> i = Collections.emptyList();
        public long j = jx0.TIME_UNSET;

        public Factory(et.a dataSourceFactory) {
            a = dataSourceFactory;
        }
    }

    /**
     * Only the media item reaches the base class; every other argument is dropped, whereas
     * ExoPlayer's HlsMediaSource loads and tracks playlists with them.
     */
    public HlsMediaSource(jx0 mediaItem, et.a dataSourceFactory, Object extractorFactory, Object loaderFactory,
                          dz drmSessionManager, jv loadErrorHandlingPolicy, bv playlistTracker, long elapsedRealtimeOffsetMs,
                          boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, Object unused) {
        super(mediaItem);
    }
}
