// Stand-in for ExoPlayer's DashMediaSource, a DASH stream for the stand-in player, and its Factory's
// settings.
package com.google.android.exoplayer2.source.dash;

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

public class DashMediaSource extends sx0 {
    public static class Factory {
        public final c.a chunkSourceFactory;
        public final et.a manifestDataSourceFactory;
        public qu c = new qu();
        public Object d;
        public jv e = new jv();
        public long f = jx0.TIME_UNSET;
        public long g;
        public List<kr1> h = Collections.emptyList();

        public Factory(c.a chunkSourceFactory, et.a manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }
    }

    public DashMediaSource(jx0 mediaItem, Object manifest, et.a manifestDataSourceFactory, a91.a manifestParser,
                           c.a chunkSourceFactory, Object loaderFactory, dz drmSessionManager, jv loadErrorHandlingPolicy,
                           long fallbackTargetLiveOffsetMs, Object unused) {
        // Only mediaItem is passed on; the manifest, factories, DRM and live-offset arguments are
        // dropped, unlike ExoPlayer.
        super(mediaItem);
    }
}
