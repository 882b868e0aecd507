// Stand-in for ExoPlayer's player (SimpleExoPlayer, obfuscated as ko1), a renderer that can't be had here:
// it takes the media sources it is given and, once prepared, reports them ready (ended when there are
// none) to its listeners on the main thread. It fetches, decodes and shows nothing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ko1 implements ma1 {
    /** The player's builder; s is set once the player is built. */
    public static class b {
        public final Context context;
        public boolean s;
        public cw d;
        public mv e;
        public hv p;

        public b(Context context) {
            this.context = context;
        }
    }

    /** The player's playlist. */
    public static class Playlist {
        public final List<sx0> sources = new ArrayList<>();

        public void k0(List<sx0> mediaSources, boolean resetPosition) {
            sources.clear();
            sources.addAll(mediaSources);
        }
    }

    public final i5 l = new i5();
    public final Playlist d = new Playlist();
    private final List<ma1.e> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int state = 1; // 1 idle, 2 buffering, 3 ready, 4 ended

    public ko1(b builder) {
    }

    /** The player's thread check: nothing to check in this stand-in. */
    public void m0() {
    }

    /** Prepares the playlist: buffering now, then ready (ended when it is empty). */
    public void a() {
        setState(2);
        // ExoPlayer becomes ready only once media has loaded; here it happens on the next
        // main-thread message.
        handler.post(() -> setState(d.sources.isEmpty() ? 4 : 3));
    }

    public void t(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean g() {
        return playWhenReady;
    }

    /** The playback state. */
    public int w() {
        return state;
    }

    public void j(ma1.e listener) {
        listeners.add(listener);
    }

    /** Stops playback; reset also empties the playlist. */
    public void k0(boolean reset) {
        handler.removeCallbacksAndMessages(null);
        if (reset) {
            d.sources.clear();
        }
        setState(1);
    }

    public void e0() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (ma1.e listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
