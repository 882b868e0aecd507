// Stand-in for Wortise's AppOpenAd: a load answers on the main looper (failing with
// WortiseSdk.failLoads); showAd() reports the ad shown and at once dismissed.
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

public class AppOpenAd {
    public final String adUnitId;
    private Listener listener;
    private boolean available;

    public AppOpenAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WortiseSdk.post(() -> {
            available = !WortiseSdk.failLoads;
            if (listener == null) return;
            if (available) listener.onAppOpenLoaded(this);
            else listener.onAppOpenFailed(this, new AdError("No fill"));
        });
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * The activity is ignored; the real SDK presents the ad in it and reports dismissal only once
     * the user closes it.
     */
    public void showAd(Activity activity) {
        if (!available) return;
        available = false;
        WortiseSdk.post(() -> {
            if (listener != null) {
                listener.onAppOpenShown(this);
                listener.onAppOpenDismissed(this);
            }
        });
    }

    public interface Listener {
        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenFailed(AppOpenAd ad, AdError error);

        void onAppOpenShown(AppOpenAd ad);

        /**
         * Never called by this stub, which handles no clicks.
         */
        void onAppOpenClicked(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);
    }
}
