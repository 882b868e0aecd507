package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Binds a loaded Facebook native ad into its container. On load and on error it clears the
 * loaded flag and asks the ad manager to load Facebook again.
 */
public class FacebookNativeAdListener implements NativeAdListener {

    public final AdViewHolder  host;
    public final NativeAd      nativeAd;
    public final ViewGroup     adContainer;

    public FacebookNativeAdListener( AdViewHolder host, NativeAd nativeAd, ViewGroup adContainer){
        this.host = host;
        this.nativeAd = nativeAd;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        //Bind the loaded native ad to its container
        NativeAdBinder nativeAdBinder = new NativeAdBinder(host.context);
        nativeAdBinder.bindFacebookNative(nativeAd, adContainer);
        // The flag is cleared and a new load is requested after each bind.
        AdManager.facebookNativeLoaded = false;
        AdManager.getInstance(host.context).loadFacebook();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onError(Ad ad, AdError adError) {
        //Failed to Load Native Ad
        // Failure takes the same path as success: the flag is cleared and another load is
        // requested.
        AdManager.facebookNativeLoaded = false;
        AdManager.getInstance(host.context).loadFacebook();
    }

    @Override
    public void onAdClicked(Ad ad) {
        //Ad Clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        //Ad impression logged
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
