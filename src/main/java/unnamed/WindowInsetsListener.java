/*
 * Adds the window insets to the view's base padding and applies the result as relative padding. In
 * right-to-left layouts the left and right insets are swapped first.
 */
package unnamed;

import android.view.View;

public class WindowInsetsListener implements InsetsUtils.OnApplyWindowInsetsListener {

    public WindowInsetsListener(InsetsHost host) {}

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final InsetsUtils.InsetsPadding insetsPadding) {
     
        // Only the bottom inset is added vertically; the top padding stays as given.
        insetsPadding.bottom += windowInsetsCompat.getBottom();
        // In a right-to-left layout the left and right insets swap sides
        final boolean isRtl = ViewCompat.RelativeLayoutImpl.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        final int left = windowInsetsCompat.getLeft();
        final int right = windowInsetsCompat.getRight();
        // For example, in RTL with left 0 and right 48, the 48 goes into the left field.
        if (isRtl) {
            insetsPadding.left += right;
            insetsPadding.right += left;
        }
        else {
            insetsPadding.left += left;
            insetsPadding.right += right;
        }
        // setPaddingRelative reads the left field as start, which is the right edge in RTL, so the
        // swap above puts each inset back on its own side.
        ViewCompat.RelativeLayoutImpl.setPaddingRelative(view, insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
        // The insets are returned unchanged.
        return windowInsetsCompat;
    }
}
