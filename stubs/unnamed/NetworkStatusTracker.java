// Stand-in for WorkManager's NetworkStateTracker: tracks the network of a context.
package unnamed;

import android.content.Context;

public class NetworkStatusTracker {
    public final Context context;
    public final TaskRunner taskRunner;

    public NetworkStatusTracker(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }
}
