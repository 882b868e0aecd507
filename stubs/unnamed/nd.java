// Stand-in for Lottie's BaseKeyframeAnimation (obfuscated nd): keyframes, a progress, an optional value callback, and listeners told of changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class nd<K, A> {
    public final List<KeyframeAnimation.Listener> a = new ArrayList<>();
    public final List<? extends uo0<K>> c;
    public float d;
    public cu0 e;

    public nd(List<? extends uo0<K>> keyframes) {
        c = keyframes;
    }

    public void j(cu0 valueCallback) {
        e = valueCallback;
    }

    public void i(float progress) {
        // Lottie skips an unchanged progress; this always notifies.
        d = progress;
        h();
    }

    public void h() {
        for (int i = 0; i < a.size(); i++) {
            a.get(i).invalidate();
        }
    }

    public abstract float b();

    public abstract A e();

    public abstract A f(uo0<K> keyframe, float keyframeProgress);
}
