package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

/**
 * Shows a Wortise native banner loaded on demand in its container. On load and on error it clears
 * the loaded flag and has the next one preloaded.
 */
public class WortiseNativeBannerListener implements GoogleNativeAd.Listener {
    public final AdViewHolder host;
    public final ViewGroup container;

    /**
     * One listener per request, tied to the container it fills.
     */
    public WortiseNativeBannerListener(AdViewHolder host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
        // A new binder per ad, built on the host's context; the ad is bound with the small native
        // banner layout.
        new NativeAdBinder(host.context).bindAdmobSmallNativeBanner(nativeAd, container);
        AdManager.googleNativeFallbackLoaded = false;
        AdManager.getInstance(host.context).loadWortiseNative();
    }

    @Override
    public void onNativeFailed(GoogleNativeAd ad, AdError error) {
        // Same end as a load: the flag cleared and loadWortiseNative called; only a load changes
        // the container.
        AdManager.googleNativeFallbackLoaded = false;
        AdManager.getInstance(host.context).loadWortiseNative();
    }

    @Override
    public void onNativeClicked(GoogleNativeAd ad) {
    }

    @Override
    public void onNativeImpression(GoogleNativeAd ad) {
    }
}
