package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Adds the window insets to the view's padding, so content stays clear of system bars in either
 * layout direction.
 */
public class WindowInsetsListener implements InsetsUtils.OnApplyWindowInsetsListener {

    public WindowInsetsListener(InsetsHost host) {}

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final InsetsUtils.InsetsPadding insetsPadding) {
     
        // Bottom is added whatever the direction; top padding is left unchanged.
        insetsPadding.bottom += windowInsetsCompat.getBottom();
        WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompat.animatorMap;
        // Direction 1 is right-to-left: the left and right insets swap sides
        final boolean isRtl = ((ViewCompat.RelativeLayoutImpl) null).getLayoutDirection(view) == 1;
        final int left = windowInsetsCompat.getLeft();
        final int right = windowInsetsCompat.getRight();
        if (isRtl) {
            final int newLeft = insetsPadding.left + right;
            insetsPadding.left = newLeft;
            insetsPadding.right += left;
        }
        else {
            insetsPadding.left += left;
            insetsPadding.right += right;
        }
        ((ViewCompat.RelativeLayoutImpl) null).setPaddingRelative(view, insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
        // The insets are returned as received, so they are not consumed here.
        return windowInsetsCompat;
    }
}
