/*
 * LinearLayoutManager whose smoothScrollToPosition builds a fresh LinearSmoothScroller on each
 * call, aimed at the position and moving at a fixed rate per pixel scaled by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {


    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super (context, orientation, reverseLayout);
    }
    @Override
    public void smoothScrollToPosition(
            RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics dm) {
                        // Milliseconds per pixel. At 480 dpi this is 100 / 480 ≈ 0.21 ms, so a
                        // 1000-pixel scroll takes about 208 ms.
                        return 100f / dm.densityDpi;
                    }
                };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
