// Stand-in for ExoPlayer's ListenerSet: listeners that each event is sent to.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    /** An event, run on each listener. */
    public interface Callback {
        void invoke(Object target);
    }

    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void sendEvent(Callback event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
