// Stand-in for ExoPlayer's internal player (obfuscated as p40), as the track selector's invalidation
// listener: g.f(what) queues a message of that kind on its handler.
package unnamed;

import android.os.Handler;

public class p40 implements hy1.a {
    public static class Messages {
        private final Handler handler;

        public Messages(Handler handler) {
            this.handler = handler;
        }

        public boolean f(int what) {
            return handler.sendEmptyMessage(what);
        }
    }

    public final Messages g;

    public p40(Handler handler) {
        g = new Messages(handler);
    }
}
