package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window setup the screens re-apply in onCreate, onPause and onResume: the window stays secure,
 * so screenshots and screen recordings of it are blocked.
 */
public class WindowHelper {

    public static void setSecure(Activity activity) {
        // With the flag as its own mask, setFlags sets FLAG_SECURE and leaves every other window
        // flag as it was.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
