package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

/**
 * Shows an Ad Manager banner loaded on demand, then has the next one preloaded.
 */
public class AdManagerBannerListener extends AdListener {
    public final AdViewHolder owner;
    public final ViewGroup container;
    /**
     * The view this listener was attached to, so onAdLoaded places that same banner.
     */
    public final AdManagerAdView bannerAd;

    public AdManagerBannerListener(AdViewHolder owner, ViewGroup container, AdManagerAdView bannerAd) {
        this.owner = owner;
        this.container = container;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdLoaded() {
        // The banner is placed before the next request starts.
        owner.place(container, bannerAd);
        // The flag is cleared and the next banner requested on both load and error.
        AdManager.adManagerBannerLoaded = false;
        AdManager.getInstance(owner.context).loadAdManagerBanner();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On error nothing is placed; the container is left untouched here.
        AdManager.adManagerBannerLoaded = false;
        AdManager.getInstance(owner.context).loadAdManagerBanner();
    }
}
