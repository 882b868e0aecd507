package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * When an AdMob native banner asked for on demand fails, has the next one preloaded instead.
 */
public class AdmobNativeBannerFailListener extends AdListener {
    public final AdViewHolder host;

    public AdmobNativeBannerFailListener(AdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // This path uses admobNativeSecondaryLoaded with loadAdmobNative, not the
        // admobNativeLoaded pair, matching AdmobNativeBannerListener's success path.
        AdManager.admobNativeSecondaryLoaded = false;
        AdManager.getInstance(host.context).loadAdmobNative();
    }
}
