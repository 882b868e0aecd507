// Stand-in for Meta Audience Network's AdView (a banner or rectangle): a load shows the placeholder
// and tells the listener, on the main looper; with AudienceNetworkAds.failLoads it fails instead.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Unlike the SDK, no ad request is made. On success, any existing children are replaced by the
     * placeholder label instead of an ad creative.
     */
    public void loadAd(AdViewLoadConfig config) {
        AudienceNetworkAds.post(() -> {
            AdListener listener = config.listener;
            if (AudienceNetworkAds.failLoads) {
                if (listener != null) listener.onError(this, new AdError(1001, "No fill"));
                return;
            }
            AudienceNetworkAds.showPlaceholder(this);
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
