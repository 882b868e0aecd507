// Stand-in for Lottie's value callback: gives the value set on it in place of the animated one (null keeps the animated start value).
package unnamed;

public class ValueCallback<T> {
    public T value;

    public ValueCallback(T value) {
        this.value = value;
    }

    public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // A null value gives the start value here; Lottie returns the null.
        return value != null ? value : startValue;
    }
}
