// Stand-in for Lottie's FloatKeyframeAnimation: floats interpolated linearly within a keyframe.
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends Animation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Lottie throws when a keyframe lacks an end value; this stub returns the start value.
        if (keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
    }
}
