package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.Info_Activity;

/**
 * Continue on the intro's exit dialog: closes the dialog and stays.
 */
public class ExitContinueListener implements View.OnClickListener {
    public final Info_Activity activity;

    public ExitContinueListener(Info_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // exitDialog must be set before this click. Only the dialog closes, and the activity
        // stays.
        activity.exitDialog.dismiss();
    }
}
