// Stand-in for Google Mobile Ads' AdView (an AdMob banner): a load shows the placeholder and tells
// the listener, on the main looper; with MobileAds.failLoads it fails instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    private AdListener adListener;
    private int placeholderColor = Color.rgb(0x1A, 0x73, 0xE8);

    public AdView(Context context) {
        super(context);
    }

    protected void setPlaceholderColor(int color) {
        placeholderColor = color;
    }

    /**
     * Can be set again here; the SDK throws once a size is set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (MobileAds.failLoads) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
                return;
            }
            MobileAds.showPlaceholder(this, placeholderColor);
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
