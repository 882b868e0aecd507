/*
 * A runnable that, after the base run, gives the helper the notification table name, a
 * created_time < ? clause and a cutoff seven days before now.
 */
package unnamed;

import com.onesignal.i1;
import com.onesignal.t0;

import java.util.Objects;

public class DeleteOldNotificationsTask extends BackgroundRunnable {

  public final t0 dbHelper;

  public DeleteOldNotificationsTask(t0 dbHelper) {
    this.dbHelper = dbHelper;
  }

  @Override
  public void run() {
    super.run();
    long sevenDays = 604800;
    Objects.requireNonNull(i1.x);
    // The cutoff is in epoch seconds: 604800 is 7 × 24 × 3600.
    long sevenDaySecondsAgo = (System.currentTimeMillis() / 1000) - sevenDays;

    dbHelper.a.c("notification", "created_time < ?", new String[] {String.valueOf(sevenDaySecondsAgo)});
  }
}
