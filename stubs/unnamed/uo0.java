// Stand-in for Lottie's Keyframe (obfuscated uo0): the same as Keyframe.
package unnamed;

public class uo0<T> extends Keyframe<T> {
    public uo0(T startValue, T endValue, float startFrame, Float endFrame) {
        super(startValue, endValue, startFrame, endFrame);
    }
}
