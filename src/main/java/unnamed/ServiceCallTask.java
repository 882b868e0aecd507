/*
 * Runnable that passes the stored intent to target.c, then completes the TaskCompletionSource with
 * a null result.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallTask implements Runnable {
    public d20 target;
    public Intent intent;
    public TaskCompletionSource taskSource;

    @Override // java.lang.Runnable
    public final void run() {
        // Handle the intent, then complete the task even if handling fails
        try {
            target.c(intent);
        } finally {
            // setResult throws if the task is already complete, so each instance should run only
            // once.
            taskSource.setResult(null);
        }
    }

    public ServiceCallTask(d20 service, Intent intent, TaskCompletionSource taskCompletionSource) {
        this.target = service;
        this.intent = intent;
        this.taskSource = taskCompletionSource;
    }
}
