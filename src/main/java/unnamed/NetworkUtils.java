package unnamed;

import android.content.Context;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The network check of the fantasy screens, and the player lists their adapters reset.
 */
public class NetworkUtils {
    public static boolean networkChecked;
    /**
     * These are static, so they are shared by all screens and outlive any one of them.
     */
    public static List<Object> playerList = new ArrayList<>();
    public static List<Object> cache = new ArrayList<>();

    public static boolean isConnected(Context context) {
        // This is the same check the ads use.
        return AdManager.isNetworkAvailable(context);
    }
}
