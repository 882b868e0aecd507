package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Retry on the splash's offline dialog: closes the dialog and recreates the splash, whose
 * onCreate checks the network again. The int names the action; the splash passes 0, retry.
 */
public class NetworkRetryListener implements View.OnClickListener {
    public final Dialog dialog;

    public NetworkRetryListener(Dialog dialog, int action) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Context context = dialog.getContext();
        // The dialog's context may wrap the activity, so it is unwrapped until the activity itself
        // is reached.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).recreate();
    }
}
