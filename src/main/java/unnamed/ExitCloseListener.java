package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.Info_Activity;

/**
 * Exit on the intro's exit dialog: closes the dialog and leaves the app.
 */
public class ExitCloseListener implements View.OnClickListener {
    public final Info_Activity activity;

    public ExitCloseListener(Info_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finishing so that it does not outlive its activity.
        activity.exitDialog.dismiss();
        activity.finish();
        ExitHelper.finishApp(activity);
    }
}
