// Stand-in for Lottie's Keyframe: a start and end value over a span of frames (no end frame: it holds).
package unnamed;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startFrame;
    public final Float endFrame;

    public Keyframe(T startValue, T endValue, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
