// Stand-in for ExoPlayer's SsMediaSource, a SmoothStreaming stream for the stand-in player, and its
// Factory's settings.
package com.google.android.exoplayer2.source.smoothstreaming;

import java.util.Collections;
import java.util.List;

import unnamed.a91;
import unnamed.dz;
import unnamed.et;
import unnamed.jv;
import unnamed.jx0;
import unnamed.kr1;
import unnamed.qu;
import unnamed.sx0;

public class SsMediaSource extends sx0 {
    public static class Factory {
        public final a.a_2 chunkSourceFactory;
        public final et.a manifestDataSourceFactory;
        public Object c;
        public qu d = new qu();
        public jv e = new jv();
        public long f;
        public List<kr1> g = Collections.emptyList();

        public Factory(a.a_2 chunkSourceFactory, et.a manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }
    }

    /**
     * Only the media item reaches the base class; the manifest, chunk source factory and other
     * arguments are ignored, unlike ExoPlayer's SsMediaSource.
     */
    public SsMediaSource(jx0 mediaItem, Object manifest, et.a manifestDataSourceFactory, a91.a manifestParser,
                         a.a_2 chunkSourceFactory, Object loaderFactory, dz drmSessionManager, jv loadErrorHandlingPolicy,
                         long livePresentationDelayMs, Object unused) {
        super(mediaItem);
    }
}
