// Stand-in for ExoPlayer's ListenerSet (obfuscated as vq0): d holds the listeners, each wrapped in vq0.c;
// g tells that the set was released.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class vq0 {
    public static class c<T> {
        public final T listener;

        public c(T listener) {
            this.listener = listener;
        }
    }

    public final Set<c<?>> d = new CopyOnWriteArraySet<>();
    public boolean g;
}
