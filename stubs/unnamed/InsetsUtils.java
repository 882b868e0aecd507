// Stand-in for Material's ViewUtils insets helpers: the listener told of new insets, and the padding it adjusts.
package unnamed;

import android.view.View;

public final class InsetsUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InsetsPadding initialPadding);
    }

    /** A view's padding by side. */
    public static class InsetsPadding {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public InsetsPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
