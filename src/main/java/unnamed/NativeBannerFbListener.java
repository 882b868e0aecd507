package unnamed;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows a Facebook native banner loaded on demand in its container. On load and on error it clears
 * the loaded flag and has the next one preloaded.
 */
public class NativeBannerFbListener implements NativeAdListener {
    public final AdViewHolder host;
    public final NativeBannerAd nativeBannerAd;
    public final ViewGroup adContainer;

    public NativeBannerFbListener(AdViewHolder host, NativeBannerAd nativeBannerAd, ViewGroup adContainer) {
        this.host = host;
        this.nativeBannerAd = nativeBannerAd;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binds the banner into the container this listener was made for.
        new NativeAdBinder(host.context).bindFacebookSmallNativeBanner(nativeBannerAd, adContainer);
        // The flag is cleared on load and on error alike, and the next native ad is requested
        // after it. A failed load therefore does not stop the preloading.
        AdManager.bannerNativeBannerLoaded = false;
        AdManager.getInstance(host.context).loadFacebookNative();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.bannerNativeBannerLoaded = false;
        AdManager.getInstance(host.context).loadFacebookNative();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
