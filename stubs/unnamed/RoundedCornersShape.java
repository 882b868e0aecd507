// Stand-in for Lottie's RoundedCorners model: the animated corner radius.
package unnamed;

public class RoundedCornersShape {
    public final FloatKeyframes radius;

    public RoundedCornersShape(FloatKeyframes radius) {
        this.radius = radius;
    }
}
