/*
 * Decides which work specs need an unmetered network and, from the network tracker's state,
 * whether that need is currently unmet.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class UnmeteredConstraintController extends ConstraintController {

    public UnmeteredConstraintController(Context context, TaskRunner taskRunner) {
        super(TrackerRegistry.getInstance(context, taskRunner).networkTracker);
    }

    @Override
    public boolean isWorkSpecConstrained(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.networkType;
        // TEMPORARILY_UNMETERED counts only from API level 30 (R) up; below that, only UNMETERED
        // work matches.
        return networkType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean hasConstraint(Object value) {
        ConstraintsState state = (ConstraintsState) value;
        // Returns true when no unmetered connection is available: when disconnected, or when
        // connected but metered.
        return !state.connected || state.metered;
    }
}
