// Stand-in for datatransport's Logging: a debug line under the runtime's tag.
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String format, Object arg) {
        // Logs without a Log.isLoggable check, unlike datatransport.
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
