// Stand-in for ExoPlayer's DefaultSsChunkSource (obfuscated as smoothstreaming.a) and its factory a.a_2.
package com.google.android.exoplayer2.source.smoothstreaming;

import unnamed.et;

public class a {
    public static class a_2 {
        public final et.a dataSourceFactory;

        public a_2(et.a dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
