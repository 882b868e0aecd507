package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows an AdMob banner loaded on demand, then has the next one preloaded, as after a shown
 * preloaded banner.
 */
public class AdmobBannerListener extends AdListener {
    public final AdViewHolder owner;
    public final ViewGroup container;
    /**
     * The view this listener was attached to, so onAdLoaded places that same banner.
     */
    public final AdView bannerAd;

    public AdmobBannerListener(AdViewHolder owner, ViewGroup container, AdView bannerAd) {
        this.owner = owner;
        this.container = container;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdLoaded() {
        // The banner is placed before the next request starts.
        owner.place(container, bannerAd);
        // The flag is cleared and the next banner requested on both load and error.
        AdManager.admobBannerLoaded = false;
        AdManager.getInstance(owner.context).loadAdmobBanner();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On error nothing is placed; the container is left untouched here.
        AdManager.admobBannerLoaded = false;
        AdManager.getInstance(owner.context).loadAdmobBanner();
    }
}
