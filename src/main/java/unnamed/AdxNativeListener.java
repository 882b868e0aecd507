package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows an AdX native ad loaded on demand in its container, then has the next one preloaded.
 */
public class AdxNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdViewHolder host;
    public final ViewGroup container;

    public AdxNativeListener(AdViewHolder host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // AdX ads arrive as the same NativeAd type, so the AdMob native binder serves them too.
        new NativeAdBinder(host.context).bindAdmobNative(nativeAd, container);
        AdManager.adxNativeLoaded = false;
        // Same reset and reload as AdxLoadFailListener, so success and failure both request the
        // next ad.
        AdManager.getInstance(host.context).loadAdx();
    }
}
