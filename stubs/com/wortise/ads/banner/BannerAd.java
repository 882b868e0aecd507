// Stand-in for Wortise's BannerAd: a load shows a placeholder, a solid block with the word "Ad", and
// tells the listener, on the main looper; with WortiseSdk.failLoads it fails instead.
package com.wortise.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wortise.ads.AdError;
import com.wortise.ads.AdSize;
import com.wortise.ads.WortiseSdk;

public class BannerAd extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    private Listener listener;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WortiseSdk.post(() -> {
            if (WortiseSdk.failLoads) {
                if (listener != null) listener.onBannerFailed(this, new AdError("No fill"));
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
            removeAllViews();
            // Fills the parent whatever adSize was set, whereas the real banner takes its height
            // from it.
            addView(label, new LayoutParams(-1, -1));
            if (listener != null) listener.onBannerLoaded(this);
        });
    }

    public interface Listener {
        void onBannerLoaded(BannerAd ad);

        void onBannerFailed(BannerAd ad, AdError error);

        /**
         * Never called by this stub, which handles no clicks.
         */
        void onBannerClicked(BannerAd ad);
    }
}
