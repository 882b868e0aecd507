/*
 * Starts a group of view animators together, first applying a shared duration and interpolator
 * when they are set. When a listener is set, each animator reports to one internal listener. It
 * forwards only the first start and only the end that completes the whole group. The running flag
 * makes a repeated start or cancel do nothing until the group ends or is cancelled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * A container for a group of {@link ViewAnimatorCompat}
 * instances. These animators are started together upon the
 * call of {@link #start()}.
 */

public class ViewAnimatorSet {

    public boolean running;
    public ViewAnimatorListener listener;
    /**
     * A negative value leaves each animator's own duration unchanged.
     */
    public long duration = -1;
    public Interpolator interpolator;
    public final ArrayList<ViewAnimatorCompat> animators = new ArrayList<>();
    public final InternalListener internalListener = new InternalListener() {

        // Counts ends across the group and is reset after the last one.
        int endCount = 0;
        boolean started = false;

        @Override
        public void onAnimationEnd(View view) {
            // With three animators the listener's end fires only on the third end, and then the
            // counters and the running flag reset.
            if (++endCount == animators.size()) {
                if (listener != null) {
                    // The listener gets a null view because the event stands for the whole group.
                    listener.onAnimationEnd(null);
                }
                endCount = 0;
                started = false;
                running = false;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first animator's start is passed on per run.
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    };

    public void cancel () {
        if (!running) {
            return;
        }
        for (ViewAnimatorCompat animator : animators) {
            animator.cancel();
        }
        running = false;
    }

    public void start() {
        if (running) {
            return;
        }
        for (ViewAnimatorCompat animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                // The interpolator is set on the view's own animator, and an animator whose view
                // is gone is skipped.
                View view = animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The internal listener is attached only if a listener exists when start runs.
            if (listener != null) {
                animator.setListener(internalListener);
            }
            animator.start();
        }
        running = true;
    }
}
