// Stand-in for ExoPlayer's PlayerView (obfuscated as ui.c), a renderer's view: it shows no video, it only
// keeps the player and settings it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ma1;

public class c extends View {
    public ma1 player;
    public boolean useController;
    public int resizeMode;

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(ma1 player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
