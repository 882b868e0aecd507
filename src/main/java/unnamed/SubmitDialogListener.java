package unnamed;

import android.app.Dialog;

/**
 * The no_match dialog's OK button: it only acknowledges, closing the dialog as Close does.
 */
public class SubmitDialogListener extends CloseDialogListener {
    /**
     * Adds nothing to CloseDialogListener, so OK and Close act alike on the given dialog.
     */
    public SubmitDialogListener(Dialog dialog) {
        super(dialog);
    }
}
