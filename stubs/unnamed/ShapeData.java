// Stand-in for Lottie's ShapeData: a path as a start point and cubic curves, open or closed.
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class ShapeData {
    public final List<CubicCurve> curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurve> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }

    public void setInitialPoint(float x, float y) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }
}
