// Stand-in for Lottie's value callback (obfuscated cu0): the same as ValueCallback.
package unnamed;

public class cu0 extends ValueCallback<Object> {
    public cu0(Object value) {
        super(value);
    }

    public Object b(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }
}
