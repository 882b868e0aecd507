/*
 * Handles the load result of a banner ad. On success it moves the banner into the given container
 * and remembers that container on the owner. On both success and error it clears
 * AdManager.facebookBannerLoaded and asks AdManager to load the next banner, so a new load starts
 * after every callback.
 */
package unnamed;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;

public class FacebookBannerListener implements AdListener {
    public final AdViewHolder owner;
    public final ViewGroup container;
    public final AdView bannerAd;

    public FacebookBannerListener(AdViewHolder owner, ViewGroup container, AdView bannerAd) {
        this.owner = owner;
        this.container = container;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {

       try {

           // Empties the container the owner last showed a banner in, so the banner appears in
           // only one container at a time.
           if(owner.container != null){
               owner.container.removeAllViews();
           }

           if(container != null && bannerAd != null){
               container.removeAllViews();
               container.addView(bannerAd);
               owner.container = container;
           }

           AdManager.facebookBannerLoaded = false;
           AdManager.getInstance(owner.context).loadFbBanner();


       } catch (Exception e){
          // Any failure during the swap or reload is rethrown unchecked, because an overriding
          // callback cannot declare checked exceptions.
          throw new RuntimeException(e);
       }

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        AdManager.facebookBannerLoaded = false;
        AdManager.getInstance(owner.context).loadFbBanner();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
