package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Leaving screens and the app. {@link #show()} is the splash screen's exit dialog, shown when a
 * network capture app is installed: its only way on closes the app. The statics run right after
 * the screen's own finish().
 */
public class ExitHelper {
    private final Activity activity;

    public ExitHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // The dialog is not cancelable, so back and outside taps do nothing, and Exit is the only
        // way past it.
        new AlertDialog.Builder(activity)
                .setTitle("Capture app found")
                .setMessage("Please uninstall the network capture app to use this app.")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> finishApp(activity))
                .show();
    }

    /** Ends the whole app rather than returning to a previous screen. */
    public static void finishApp(Activity activity) {
        // This finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
    }

    /** Back to the previous screen, with a fade. */
    public static void exit(Activity activity) {
        // This only sets the transition and does not finish the activity, so it belongs right
        // after finish().
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void onBack(Activity activity) {
        exit(activity);
    }
}
