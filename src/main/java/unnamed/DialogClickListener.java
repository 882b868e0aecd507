/*
 * Forwards a dialog button click to the stored object's y method, passing the action and item list
 * fixed at construction; the dialog and the clicked button are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Action action;
    public final com.onesignal.c0 notificationManager;
    public final List items;

    public DialogClickListener(com.onesignal.c0 notificationManager, Action action, List items) {
        this.notificationManager = notificationManager;
        this.action = action;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        notificationManager.y(action, items);
    }
}
