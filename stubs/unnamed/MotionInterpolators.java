// Stand-in for Material's AnimationUtils interpolators: the shared ones, from androidx.interpolator.
package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class MotionInterpolators {
    public static final TimeInterpolator ACCELERATE_DECELERATE = new FastOutSlowInInterpolator();
    public static final TimeInterpolator ACCELERATE = new FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE = new LinearOutSlowInInterpolator();
}
