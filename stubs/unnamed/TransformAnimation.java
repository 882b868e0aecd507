// Stand-in for Lottie's TransformKeyframeAnimation: a group's running transform, of a matrix and an animated opacity.
package unnamed;

import android.graphics.Matrix;

public class TransformAnimation {
    public final AnimatableTransform transform;
    public final Matrix matrix = new Matrix();
    public final KeyframeAnimation<Integer, Integer> opacity;

    public TransformAnimation(AnimatableTransform transform) {
        this.transform = transform;
        opacity = transform.opacity == null ? null : transform.opacity.createAnimation();
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
    }

    public void addListener(KeyframeAnimation.Listener listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
    }

    public Matrix getMatrix() {
        matrix.set(transform.matrix);
        return matrix;
    }

    /** Opacity is the one animated property here, so a callback for the transform goes to it. */
    @SuppressWarnings("unchecked")
    public <T> void applyValueCallback(T property, ValueCallback callback) {
        // The property is ignored; Lottie routes callbacks by property.
        if (opacity != null) {
            opacity.valueCallback = callback;
        }
    }
}
