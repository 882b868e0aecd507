// Stand-in for ExoPlayer's DefaultDashChunkSource (obfuscated as dash.c) and its factory c.a.
package com.google.android.exoplayer2.source.dash;

import unnamed.et;

public class c {
    public static class a {
        public final et.a dataSourceFactory;

        public a(et.a dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
