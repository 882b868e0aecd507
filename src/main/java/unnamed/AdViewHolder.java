/*
 * Keeps static slots for a primary and a secondary banner from each of four ad networks, and an
 * instance that moves one banner view into a container. Each place call first empties the
 * container it last used, so the banner moves to the new spot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.wortise.ads.banner.BannerAd;

public class AdViewHolder {

    public static AdView primaryAdmobBanner;
    public static AdView secondaryAdmobBanner;
    public static AdManagerAdView primaryAdManagerBanner;
    public static AdManagerAdView secondaryAdManagerBanner;
    public static com.facebook.ads.AdView primaryFacebookBanner;
    public static com.facebook.ads.AdView secondaryFacebookBanner;
    public static BannerAd primaryWortiseBanner;
    public static BannerAd secondaryWortiseBanner;

    public Context context;
    public ViewGroup container;

    public AdViewHolder(Context context) {
        this.context = context;
    }

    /**
     * Shows a freshly loaded banner in the container, after emptying the container it was last
     * shown in, and remembers the container.
     */
    public void place(ViewGroup container, View banner) {
        // This clearing runs even when the new container or banner is null. In that case the old
        // container is emptied but stays remembered.
        if (this.container != null) {
            this.container.removeAllViews();
        }
        if (container != null && banner != null) {
            // Emptying the target makes the banner its only child. The old container was cleared
            // just above, which detaches the banner if it was there, since addView throws for a
            // view that still has a parent.
            container.removeAllViews();
            container.addView(banner);
            this.container = container;
        }
    }
}
