// Stand-in for ExoPlayer's RtspMediaSource, an RTSP stream for the stand-in player, and its Factory.
package com.google.android.exoplayer2.source.rtsp;

import unnamed.jx0;
import unnamed.sx0;

public class RtspMediaSource extends sx0 {
    public static class Factory {
        public RtspMediaSource createMediaSource(jx0 mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }

    RtspMediaSource(jx0 mediaItem) {
        // Keeps only the media item; nothing streams.
        super(mediaItem);
    }
}
