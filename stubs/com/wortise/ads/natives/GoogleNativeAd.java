// Stand-in for Wortise's GoogleNativeAd: a load hands a placeholder Google NativeAd to the listener
// on the main looper (failing with WortiseSdk.failLoads).
package com.wortise.ads.natives;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

public class GoogleNativeAd {
    public final String adUnitId;
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
        WortiseSdk.post(() -> {
            if (WortiseSdk.failLoads) listener.onNativeFailed(this, new AdError("No fill"));
            else listener.onNativeLoaded(this, new NativeAd());
        });
    }

    public interface Listener {
        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);

        void onNativeFailed(GoogleNativeAd ad, AdError error);

        void onNativeClicked(GoogleNativeAd ad);

        void onNativeImpression(GoogleNativeAd ad);
    }
}
