// Stand-in for Meta Audience Network's NativeAdBase: a load answers on the main looper with a
// placeholder ad titled "Ad" (failing with AudienceNetworkAds.failLoads).
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    public final String placementId;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public enum MediaCacheFlag { ALL }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.post(() -> {
            NativeAdListener listener = config.listener;
            if (listener == null) return;
            if (AudienceNetworkAds.failLoads) {
                listener.onError(this, new AdError(1001, "No fill"));
                return;
            }
            listener.onAdLoaded(this);
            listener.onMediaDownloaded(this);
        });
    }

    public void unregisterView() {
    }

    /**
     * These getters return fixed text or null here, while the SDK returns the loaded ad's own
     * values.
     */
    public String getAdvertiserName() {
        return "Ad";
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flag is ignored here; the SDK uses it to choose which media to cache.
         */
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
