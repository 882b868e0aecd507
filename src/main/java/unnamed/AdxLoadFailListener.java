package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * When an AdX native ad asked for on demand fails, has the next one preloaded instead.
 */
public class AdxLoadFailListener extends AdListener {
    public final AdViewHolder host;

    public AdxLoadFailListener(AdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Reset and reload run in the same order as in AdxNativeListener after a shown ad.
        AdManager.adxNativeLoaded = false;
        AdManager.getInstance(host.context).loadAdx();
    }
}
