// Stand-in for Wortise's InterstitialAd: a load answers on the main looper (failing with
// WortiseSdk.failLoads); showAd() reports the ad shown and at once dismissed.
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

public class InterstitialAd {
    public final String adUnitId;
    private Listener listener;
    private boolean available;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WortiseSdk.post(() -> {
            available = !WortiseSdk.failLoads;
            if (listener == null) return;
            if (available) listener.onInterstitialLoaded(this);
            else listener.onInterstitialFailed(this, new AdError("No fill"));
        });
    }

    public void showAd() {
        if (!available) return;
        available = false;
        WortiseSdk.post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        /**
         * Never called by this stub, which handles no clicks.
         */
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
