/*
 * Exercises RoundCornersModifier.roundCorners on hand-built cubic paths with a corner radius of 2.
 * path turns each six-float array into one curve, read as control point 1, control point 2 and
 * vertex, with the path starting at the origin. round wraps a single-keyframe radius and a new
 * BaseLayer around the modifier and returns the rounded copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundCornersModifierTest {
    private static ShapeData path(boolean closed, float[]... cp1Cp2Vertex) {
        List<CubicCurve> curves = new ArrayList<>();
        for (float[] p : cp1Cp2Vertex) {
            CubicCurve curve = new CubicCurve();
            curve.controlPoint1.set(p[0], p[1]);
            curve.controlPoint2.set(p[2], p[3]);
            curve.vertex.set(p[4], p[5]);
            curves.add(curve);
        }
        return new ShapeData(new PointF(0, 0), closed, curves);
    }

    private static ShapeData round(ShapeData shape) {
        RoundedCornersShape radius = new RoundedCornersShape(
                new FloatKeyframes(Collections.singletonList(new Keyframe<>(2f, null, 0f, null))));
        return new RoundCornersModifier(null, new BaseLayer(), radius).roundCorners(shape);
    }

    @Test
    public void smoothCornersKeepTheirControlPoints() {
        // No control point here coincides with the vertex it leaves or reaches, so no corner is
        // sharp, and the first curve's control points are expected unchanged.
        ShapeData out = round(path(true, new float[] {4, -4, 8, -4, 10, 0},
                new float[] {12, 4, 12, 8, 10, 10}, new float[] {6, 14, -2, 4, 0, 0}));
        assertEquals(new PointF(4, -4), out.curves.get(0).controlPoint1);
        assertEquals(new PointF(8, -4), out.curves.get(0).controlPoint2);
    }

    @Test
    public void theStartOfAnOpenPathIsNotRounded() {
        // Every control point sits on an end point of its curve, so every corner is sharp. The
        // open path's first corner has no previous curve, so the initial point must stay at 0,0.
        ShapeData out = round(path(false, new float[] {0, 0, 10, 0, 10, 0},
                new float[] {10, 0, 10, 10, 10, 10}, new float[] {10, 10, 0, 10, 0, 10}));
        assertEquals(new PointF(0, 0), out.initialPoint);
    }
}
