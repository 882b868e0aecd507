package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * When an AdMob native ad asked for on demand fails, has the next one preloaded instead.
 */
public class AdmobLoadFailListener extends AdListener {
    public final AdViewHolder host;

    public AdmobLoadFailListener(AdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Reset and reload run in the same order as in AdmobNativeListener after a shown ad.
        AdManager.admobNativeLoaded = false;
        AdManager.getInstance(host.context).loadAdmob();
    }
}
