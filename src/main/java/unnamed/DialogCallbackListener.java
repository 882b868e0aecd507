/*
 * Adapts a DialogHelper.Callback to a dialog click listener: any button press calls the callback's
 * onClick, and the dialog and button are ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCallbackListener implements DialogInterface.OnClickListener {
    public final DialogHelper.Callback callback;

    public DialogCallbackListener(DialogHelper.Callback callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.onClick();
    }
}
