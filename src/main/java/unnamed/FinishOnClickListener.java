/*
 * Closes the given activity by calling finish on it whenever the view it listens to is clicked.
 */
package unnamed;

import android.view.View;

import android.app.Activity;

public class FinishOnClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
