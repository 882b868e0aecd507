// Stand-in for DoubleTapPlayerView's YouTubeOverlay (not served by Maven Central): a transparent view over
// the player that keeps its player (y) and listener (z); it shows no seek animation.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ma1;

public class YouTubeOverlay extends View {
    public interface b {
    }

    public b z;
    public ma1 y;

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
