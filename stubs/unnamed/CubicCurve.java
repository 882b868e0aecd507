// Stand-in for Lottie's CubicCurveData: two control points and the vertex a curve ends at.
package unnamed;

import android.graphics.PointF;

public class CubicCurve {
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();
    public final PointF vertex = new PointF();
}
