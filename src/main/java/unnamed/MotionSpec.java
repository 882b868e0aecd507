/*
 * Builds an animation spec from an animator resource. Each ObjectAnimator in it contributes its
 * value holders and a timing record, both keyed by property name. An attribute resolves to a
 * resource id, the resource is inflated into animators, and the animators fill the two maps;
 * callers then fetch timings by name. Equality and hashing use only the timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec
{
    public final KeyValueMap<String, PropertyValuesHolder[]> values;
    public final KeyValueMap<String, MotionTiming> timings;
    
    public MotionSpec() {
        this.timings = new KeyValueMap<String, MotionTiming>();
        this.values = new KeyValueMap<String, PropertyValuesHolder[]>();
    }
    
    public static MotionSpec createFromAttribute(final Context context, final TypedArray typedArray, final int index) {
        if (typedArray.hasValue(index)) {
            // A missing attribute and a resource id of 0 both give null rather than an exception.
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return createFromResource(context, resourceId);
            }
        }
        return null;
    }
    
    public static MotionSpec createFromResource(final Context context, final int id) {
        // Any failure is swallowed and gives null. That includes a bad id and the
        // IllegalArgumentException thrown below for a child that is not an ObjectAnimator.
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read, so a nested AnimatorSet fails as not
                // being an ObjectAnimator.
                return createFromAnimators(((AnimatorSet)animator).getChildAnimations());
            }
            if (animator != null) {
                // A lone animator is wrapped in a one-item list so both shapes share one
                // conversion path.
                final ArrayList<Animator> list = new ArrayList<Animator>();
                list.add(animator);
                return createFromAnimators(list);
            }
            return null;
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static MotionSpec createFromAnimators(final List<Animator> list) {
        final MotionSpec motionSpec = new MotionSpec();
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Animator animator = list.get(i);
            if (animator instanceof ObjectAnimator) {
                final ObjectAnimator objectAnimator = (ObjectAnimator)animator;
                final String propertyName = objectAnimator.getPropertyName();
                final PropertyValuesHolder[] values = objectAnimator.getValues();
                motionSpec.values.put(propertyName, values);
                final long startDelay = objectAnimator.getStartDelay();
                final long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // swap the platform interpolators for the shared ones, other types stay as they are
                if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                    interpolator = MotionInterpolators.ACCELERATE_DECELERATE;
                }
                else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionInterpolators.ACCELERATE;
                }
                else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionInterpolators.DECELERATE;
                }
                // Repeat count and mode are not constructor arguments, so they are copied onto the
                // timing afterwards.
                final MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName, timing);
            }
            else {
                // Any other Animator subtype, such as a plain ValueAnimator, fails the whole
                // conversion.
                final StringBuilder sb = new StringBuilder();
                sb.append("Animator must be an ObjectAnimator: ");
                sb.append(animator);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        return motionSpec;
    }
    
    public MotionTiming getTiming(final String name) {
        // A name with no entry, or one mapped to null, throws IllegalArgumentException instead of
        // returning null.
        if (this.timings.getOrDefault(name, null) != null) {
            return this.timings.getOrDefault(name, null);
        }
        throw new IllegalArgumentException();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two specs whose timings match are equal even if their value holders differ, which keeps
        // equals consistent with hashCode.
        return this == o || (o instanceof MotionSpec && this.timings.equals(((MotionSpec)o).timings));
    }
    
    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }
    
    @Override
    public String toString() {
        // The hex identity hash tells instances apart when their timings print the same.
        return '\n' + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
