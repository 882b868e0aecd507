package unnamed;

import java.util.concurrent.TimeUnit;

/** Contains constants for duration times. */
public final class Durations {

    /** Three minutes, expressed in milliseconds. */
    public static final long threeMinutesMillis = TimeUnit.MINUTES.toMillis(3);
}
