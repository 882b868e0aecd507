// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated as fu) and its builder fu.b; the stand-in
// player fetches nothing, so it measures nothing.
package unnamed;

import android.content.Context;

import java.util.Map;

public class fu {
    public static class b {
        public final Context a;
        public Map<Integer, Long> b;
        public int c;
        public Object d;
        public boolean e;

        public b(Context context) {
            a = context.getApplicationContext();
        }
    }

    public fu(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight,
              Object clock, boolean resetOnNetworkTypeChange, Object unused) {
    }
}
