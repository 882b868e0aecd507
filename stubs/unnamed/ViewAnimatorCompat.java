// Stand-in for androidx's ViewPropertyAnimatorCompat as the obfuscated code sees it: the real one, with the view it animates.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorCompat {
    public final WeakReference<View> viewRef;
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimatorCompat(View view) {
        viewRef = new WeakReference<>(view);
        animator = androidx.core.view.ViewCompat.animate(view);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
