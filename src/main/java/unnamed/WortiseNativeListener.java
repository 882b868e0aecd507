package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows a Wortise native ad loaded on demand as a small native in its container. Either outcome
 * clears wortiseNativeLoaded and calls loadWortise.
 */
public class WortiseNativeListener implements GoogleNativeAd.Listener {

    public final AdViewHolder host;
    public final ViewGroup container;

    public WortiseNativeListener(AdViewHolder host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    /**
     * The lint suppression covers this handler alone.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onNativeFailed(GoogleNativeAd ad, AdError error) {
        // Failure and success both clear the flag and reload, so either outcome leaves AdManager
        // in the same state.
        AdManager.wortiseNativeLoaded = false;
        AdManager.getInstance(host.context).loadWortise();
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
        // Handle successful load
        NativeAdBinder adBinder = new NativeAdBinder(host.context);
        // Binding finishes before the flag is cleared and the reload runs.
        adBinder.bindAdmobSmallNative(nativeAd, container);
        AdManager.wortiseNativeLoaded = false;
        AdManager.getInstance(host.context).loadWortise();
    }

    @Override
    public void onNativeClicked(GoogleNativeAd ad) {
    }

    /**
     * Clicks and impressions need no action here.
     */
    @Override
    public void onNativeImpression(GoogleNativeAd ad) {
    }
}
