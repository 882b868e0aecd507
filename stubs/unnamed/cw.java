// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated as cw): it holds its parameters (cw.d, built
// by cw.e) and the listener to tell when they change; it selects no tracks.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class cw extends hy1 {
    public static class d {
    }

    public static class e {
        public d d() {
            return new d();
        }
    }

    public final AtomicReference<d> e = new AtomicReference<>(new d());
    public hy1.a a;

    public cw(r2.b trackSelectionFactory) {
    }
}
