// Stand-in for Lottie's BaseKeyframeAnimation as made by an animatable value's createAnimation.
package unnamed;

import java.util.List;

public class Animation<K, A> extends KeyframeAnimation<K, A> {
    public Animation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
