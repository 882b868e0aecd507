// Stand-in for OneSignal's BackgroundRunnable: a task that runs at background thread priority.
package unnamed;

import android.os.Process;

public class BackgroundRunnable implements Runnable {
    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }
}
