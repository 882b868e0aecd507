// Stand-in for Lottie's LPaint: an anti-aliased paint.
package unnamed;

import android.graphics.Paint;

public class LayerPaint extends Paint {
    public LayerPaint() {
        super(Paint.ANTI_ALIAS_FLAG);
    }
}
