/*
 * Wraps a list of float keyframes and builds a FloatKeyframeAnimation over that same list on
 * request.
 */
package unnamed;

import java.util.List;

/** Keyframes of float values. */
public class FloatKeyframes extends KeyframeAnimation {
  public FloatKeyframes(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Animation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
