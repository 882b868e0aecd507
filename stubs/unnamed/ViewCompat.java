// Stand-in for androidx's ViewCompat as the obfuscated code sees it: its map of view animators, and layout direction and relative padding.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, ViewAnimatorCompat> animatorMap = new WeakHashMap<>();

    public static final class RelativeLayoutImpl {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
