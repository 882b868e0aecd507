// Stand-in for Lottie's animatable value type; only the type is used.
package unnamed;

public interface AnimatedValue {}
