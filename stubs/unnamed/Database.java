// Stand-in for ExoPlayer's AnalyticsListener: the events its callbacks report, each with the event time (Key).
package unnamed;

public interface Database {
    /** When and where an event happened. */
    final class Key {}

    void handleFlagChange(Key key, boolean flag);

    void handleFlagUpdate(Key key, boolean flag);

    void onFailure(Key key, Exception exception);

    void onError(Key key, Exception exception);

    void writeStart(Key key, String name, long timeMs);

    void writeRange(Key key, String name, long endTimeMs, long startTimeMs);

    void writeTyped(Key key, int type, String name, long timeMs);
}
