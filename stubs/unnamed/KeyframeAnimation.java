// Stand-in for Lottie's keyframe animation: keyframes, a progress, an optional value callback, and listeners told of each progress change.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyframeAnimation<K, A> {
    public interface Listener {
        void invalidate();
    }

    public final List<Keyframe<K>> keyframes;
    public final List<Listener> listeners = new ArrayList<>();
    public float progress;
    public ValueCallback<A> valueCallback;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = new ArrayList<>(keyframes);
    }

    /** A new animation over the same keyframes. */
    public KeyframeAnimation<K, A> createAnimation() {
        return new KeyframeAnimation<>(keyframes);
    }

    /**
     * Every call notifies listeners, unclamped; Lottie clamps progress and skips an unchanged one.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).invalidate();
        }
    }

    /** The last keyframe that has started at the progress (frames are in progress units), or null without keyframes. */
    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> current = null;
        for (Keyframe<K> keyframe : keyframes) {
            if (current == null || keyframe.startFrame <= progress) {
                current = keyframe;
            }
        }
        return current;
    }

    /** How far the progress is through the current keyframe, from 0 to 1. */
    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.endFrame == null || keyframe.endFrame <= keyframe.startFrame) {
            return 0f;
        }
        float fraction = (progress - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame);
        return Math.max(0f, Math.min(1f, fraction));
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        A value = keyframe == null ? null : getValue(keyframe, getInterpolatedProgress());
        if (valueCallback == null) {
            return value;
        }
        return valueCallback.getValueInternal(0f, 1f, value, value, progress, progress, progress);
    }

    /** A keyframe holds its start value until its end, where it takes its end value. */
    @SuppressWarnings("unchecked")
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return (A) (keyframeProgress < 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue);
    }
}
