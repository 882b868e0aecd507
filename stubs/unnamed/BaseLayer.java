// Stand-in for Lottie's BaseLayer: the animations that a layer drives.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseLayer {
    public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
