package unnamed;

import com.google.android.gms.ads.AdLoader;

/**
 * Starts a native ad loader with a default request.
 */
public class AdLoadHelper {
    /**
     * The loader's listeners come from its builder; this call only starts the load.
     */
    public static void loadAd(AdLoader adLoader) {
        AdRequestHelper.loadDefaultAd(adLoader);
    }
}
