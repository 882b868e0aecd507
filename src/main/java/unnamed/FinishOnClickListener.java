package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.liveline.activities.Fantasy_Activity;

/**
 * Finishes the given activity on any click, whichever view was clicked.
 */
public class FinishOnClickListener implements View.OnClickListener {
    public final Fantasy_Activity activity;

    public FinishOnClickListener(Fantasy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
