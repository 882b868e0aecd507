/*
 * Carries one record of the ad and screen configuration: unit ids grouped by network (Ad Manager,
 * AdMob, AdX, Facebook, Wortise), the network and type picked for each format, three int cadence
 * values, and status, info and redirect strings. Values are set only by reflection while the JSON
 * is parsed, since the class has no setters or constructor of its own, and each getter returns its
 * field unchanged. A key missing from the JSON leaves its String null and its int 0, and renaming
 * a field changes which key it reads.
 */
package unnamed;

/**
 * One entry of the config server's "data" list: which ad network each format uses, the ad unit ids,
 * the ad cadence and the screens' switches. Gson fills the fields by their names.
 */
public class AdConfig {
    /**
     * Cadence count read from JSON; an absent or null key gives 0, not an error.
     */
    private int adFrequency;
    /**
     * Ad Manager unit ids, one per ad format; a format the server leaves out stays null.
     */
    private String adManagerBannerId;
    private String adManagerDirectInterstitialId;
    private String adManagerInterstitialId;
    private String adManagerNativeId;
    private String adManagerRectangleId;
    /**
     * The chosen network and type fields are plain text rather than enums, so any value the server
     * sends is kept, whatever its case and whether or not any reader knows it.
     */
    private String adType;
    private String admobAppOpenId;
    private String admobBannerId;
    private String admobDirectInterstitialId;
    /**
     * admobFallbackNativeId and admobNativeFallbackId match two different keys; a response that
     * sends one fills only that field and leaves the other null.
     */
    private String admobFallbackNativeId;
    private String admobId;
    private String admobInterstitialId;
    private String admobNativeFallbackId;
    private String admobNativeId;
    private String admobRectangleId;
    private String admobUnitId;
    /**
     * AdX unit ids, filled from keys with the adx prefix.
     */
    private String adxAppOpenId;
    private String adxBannerId;
    private String adxId;
    private String adxInterstitialId;
    private String adxNativeId;
    private String adxUnitId;
    private String appOpenBackupType;
    private String appOpenNetwork;
    private String appOpenType;
    private String bannerNetwork;
    private String bannerType;
    private String baseUrl;
    /**
     * facebookInterstitialId and fbInterstitialId are likewise separate keys, each filled only
     * from its own name.
     */
    private String facebookBannerId;
    private String facebookDirectInterstitialId;
    private String facebookId;
    private String facebookInterstitialId;
    private String facebookNativeBannerId;
    private String facebookNativeId;
    private String facebookRectangleId;
    private String fbInterstitialId;
    private String infoScreenStatus;
    private String infoStatus;
    /**
     * Second int cadence value, with the same 0 default when absent.
     */
    private int interstitialInterval;
    private String interstitialType;
    private String listNativeType;
    private String listOption;
    private String mediumAdType;
    private String nativeAdStatus;
    private String nativeId;
    private String nativeNetwork;
    private String nativeType;
    private String network;
    private String oneSignalAppId;
    /**
     * A package name kept as given; nothing here checks that it is present or well formed.
     */
    private String redirectPackage;
    /**
     * Third int cadence value; like the others it may be 0 or negative, exactly as the server
     * sends it.
     */
    private int showInterval;
    private String startAdType;
    private String status;
    private String type;
    /**
     * Wortise ids: the app id, then one unit id per format.
     */
    private String wortiseAppId;
    private String wortiseAppOpenId;
    private String wortiseBannerId;
    private String wortiseDirectInterstitialId;
    private String wortiseId;
    private String wortiseInterstitialId;
    private String wortiseNativeId;
    private String wortiseRectangleId;

    /**
     * Returns the parsed number with no bounds applied; for example, a server value of -3 reaches
     * the caller as -3.
     */
    public int getAdFrequency() {
        return adFrequency;
    }

    public String getAdManagerBannerId() {
        return adManagerBannerId;
    }

    public String getAdManagerDirectInterstitialId() {
        return adManagerDirectInterstitialId;
    }

    public String getAdManagerInterstitialId() {
        return adManagerInterstitialId;
    }

    public String getAdManagerNativeId() {
        return adManagerNativeId;
    }

    public String getAdManagerRectangleId() {
        return adManagerRectangleId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdmobAppOpenId() {
        return admobAppOpenId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobDirectInterstitialId() {
        return admobDirectInterstitialId;
    }

    public String getAdmobFallbackNativeId() {
        return admobFallbackNativeId;
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobNativeFallbackId() {
        return admobNativeFallbackId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobRectangleId() {
        return admobRectangleId;
    }

    public String getAdmobUnitId() {
        return admobUnitId;
    }

    public String getAdxAppOpenId() {
        return adxAppOpenId;
    }

    public String getAdxBannerId() {
        return adxBannerId;
    }

    public String getAdxId() {
        return adxId;
    }

    public String getAdxInterstitialId() {
        return adxInterstitialId;
    }

    public String getAdxNativeId() {
        return adxNativeId;
    }

    public String getAdxUnitId() {
        return adxUnitId;
    }

    public String getAppOpenBackupType() {
        return appOpenBackupType;
    }

    public String getAppOpenNetwork() {
        return appOpenNetwork;
    }

    public String getAppOpenType() {
        return appOpenType;
    }

    public String getBannerNetwork() {
        return bannerNetwork;
    }

    public String getBannerType() {
        return bannerType;
    }

    /**
     * Returns the text as parsed. When used as a Retrofit base URL, Retrofit rejects it unless its
     * path ends in a slash, so a base ending in "api" fails while one ending in "api/" is
     * accepted.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getFacebookBannerId() {
        return facebookBannerId;
    }

    public String getFacebookDirectInterstitialId() {
        return facebookDirectInterstitialId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookNativeBannerId() {
        return facebookNativeBannerId;
    }

    public String getFacebookNativeId() {
        return facebookNativeId;
    }

    public String getFacebookRectangleId() {
        return facebookRectangleId;
    }

    public String getFbInterstitialId() {
        return fbInterstitialId;
    }

    public String getInfoScreenStatus() {
        return infoScreenStatus;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    /**
     * The same unchecked int as the field, 0 when the key was missing.
     */
    public int getInterstitialInterval() {
        return interstitialInterval;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    public String getListNativeType() {
        return listNativeType;
    }

    public String getListOption() {
        return listOption;
    }

    public String getMediumAdType() {
        return mediumAdType;
    }

    public String getNativeAdStatus() {
        return nativeAdStatus;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getNativeNetwork() {
        return nativeNetwork;
    }

    public String getNativeType() {
        return nativeType;
    }

    public String getNetwork() {
        return network;
    }

    public String getOneSignalAppId() {
        return oneSignalAppId;
    }

    public String getRedirectPackage() {
        return redirectPackage;
    }

    public int getShowInterval() {
        return showInterval;
    }

    public String getStartAdType() {
        return startAdType;
    }

    /**
     * Status text as sent, or null when the key is missing, so a caller invoking a method on the
     * result must handle null.
     */
    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWortiseAppId() {
        return wortiseAppId;
    }

    public String getWortiseAppOpenId() {
        return wortiseAppOpenId;
    }

    public String getWortiseBannerId() {
        return wortiseBannerId;
    }

    public String getWortiseDirectInterstitialId() {
        return wortiseDirectInterstitialId;
    }

    public String getWortiseId() {
        return wortiseId;
    }

    public String getWortiseInterstitialId() {
        return wortiseInterstitialId;
    }

    public String getWortiseNativeId() {
        return wortiseNativeId;
    }

    public String getWortiseRectangleId() {
        return wortiseRectangleId;
    }
}
