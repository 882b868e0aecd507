// Stand-in for ExoPlayer's ListenerSet; only its event type is used.
package unnamed;

public class ListenerSet {
    /** An event, run on each listener. */
    public interface Callback {
        void invoke(Object target);
    }
}
