// Stand-in for Google Mobile Ads' AdManagerAdView (an Ad Manager / AdX banner): loads like the
// AdView stand-in, with a placeholder of its own colour.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
        setPlaceholderColor(Color.rgb(0x0B, 0x80, 0x43));
    }
}
