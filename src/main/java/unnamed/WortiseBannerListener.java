package unnamed;

import android.view.ViewGroup;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.wortise.ads.AdError;
import com.wortise.ads.banner.BannerAd;

/**
 * Shows a Wortise banner loaded on demand, then has the next one preloaded.
 */
public class WortiseBannerListener implements BannerAd.Listener {
    public final AdViewHolder owner;
    public final ViewGroup container;
    public final BannerAd bannerAd;

    /**
     * One listener per banner request; its container only ever receives that banner.
     */
    public WortiseBannerListener(AdViewHolder owner, ViewGroup container, BannerAd bannerAd) {
        this.owner = owner;
        this.container = container;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onBannerLoaded(BannerAd ad) {
        // Places the banner this listener was built with, not the ad argument.
        owner.place(container, bannerAd);
        // The flag is cleared and the next banner requested on both load and error.
        AdManager.wortiseBannerLoaded = false;
        AdManager.getInstance(owner.context).loadWortiseBanner();
    }

    /**
     * A failure places nothing, so the container keeps whatever it held.
     */
    @Override
    public void onBannerFailed(BannerAd ad, AdError error) {
        AdManager.wortiseBannerLoaded = false;
        AdManager.getInstance(owner.context).loadWortiseBanner();
    }

    @Override
    public void onBannerClicked(BannerAd ad) {
    }
}
