package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad cadence counter, kept in the app's preferences so that it survives restarts. It starts at
 * 1; the show paths compare it with the configured interval and set it back to 1 after an ad.
 */
public class AdCounterStore {
    public final SharedPreferences prefs;

    public AdCounterStore(Context context) {
        prefs = context.getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
    }

    public static AdCounterStore from(Context context) {
        return new AdCounterStore(context);
    }

    public int getCount() {
        // Reads 1 until anything is stored, so a fresh install starts the cadence at 1.
        return prefs.getInt("count", 1);
    }

    public void setCount(int count) {
        // apply writes to disk in the background, but getCount sees the new value at once through
        // the shared preferences in memory.
        prefs.edit().putInt("count", count).apply();
    }
}
