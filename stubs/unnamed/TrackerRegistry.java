// Stand-in for WorkManager's Trackers: one set of constraint trackers for the app.
package unnamed;

import android.content.Context;

/**
 * Only network tracking here; WorkManager's Trackers also tracks battery and storage.
 */
public final class TrackerRegistry {
    private static TrackerRegistry instance;

    public final NetworkStatusTracker networkTracker;

    private TrackerRegistry(Context context, TaskRunner taskRunner) {
        networkTracker = new NetworkStatusTracker(context, taskRunner);
    }

    public static synchronized TrackerRegistry getInstance(Context context, TaskRunner taskRunner) {
        if (instance == null) {
            instance = new TrackerRegistry(context.getApplicationContext(), taskRunner);
        }
        return instance;
    }
}
