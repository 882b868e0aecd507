package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * When an AdX native banner asked for on demand fails, has the next one preloaded instead.
 */
public class AdxNativeBannerFailListener extends AdListener {
    public final AdViewHolder host;

    public AdxNativeBannerFailListener(AdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Uses adxNativeBannerLoaded with loadAdxNative, the pair AdxNativeBannerListener resets
        // after a shown banner.
        AdManager.adxNativeBannerLoaded = false;
        AdManager.getInstance(host.context).loadAdxNative();
    }
}
