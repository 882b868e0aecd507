// Stand-in for ExoPlayer's Clock: elapsed time, by default the system's.
package unnamed;

import android.os.SystemClock;

public interface Clock {
    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
