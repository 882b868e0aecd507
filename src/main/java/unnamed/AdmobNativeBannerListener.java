package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows an AdMob native banner loaded on demand in its container, then has the next one preloaded.
 */
public class AdmobNativeBannerListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdViewHolder host;
    public final ViewGroup container;

    public AdmobNativeBannerListener(AdViewHolder host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Binds the small banner layout; the full native path uses bindAdmobNative instead.
        new NativeAdBinder(host.context).bindAdmobSmallNativeBanner(nativeAd, container);
        AdManager.admobNativeSecondaryLoaded = false;
        // Reset and reload follow the binding, the same pair AdmobNativeBannerFailListener uses on
        // failure.
        AdManager.getInstance(host.context).loadAdmobNative();
    }
}
