/*
 * Rounds the sharp corners of a cubic path by an animated radius. roundCorners first counts the
 * output points, since a sharp corner becomes two points and any other corner stays one. It then
 * reuses a cached ShapeData of that size, or allocates one, and fills it in a second pass. A
 * corner is sharp when both neighbouring control points sit on the vertex, and the end corners of
 * an open path are never rounded. The returned shape is the cached object and is overwritten on
 * the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class RoundCornersModifier implements ShapeModifierContent, KeyframeAnimation.Listener{

    public final SceneDrawable drawable;
    public final KeyframeAnimation<Float, Float> roundness;
    public ShapeData cachedShape;

    public RoundCornersModifier(SceneDrawable drawable, BaseLayer layer, RoundedCornersShape round){
        this.drawable = drawable;
        this.roundness = round.radius.createAnimation();
        layer.addAnimation(roundness);
        this.roundness.listeners.add(this);
    }

    @Override
    public void invalidate() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {}

    @Override
    public ShapeData roundCorners(ShapeData inputPath) {
        List<CubicCurve> points = inputPath.curves;

        // A path of two curves or fewer, or a radius of 0, returns the input object unchanged.
        if (points.size() <= 2) {
            return inputPath;
        }

        final float roundedness = roundness.getValue();
        if (roundedness == 0f) {
            return inputPath;
        }

        final List<CubicCurve> inPoints = inputPath.curves;
        final boolean inClosed = inputPath.closed;

        int numPoints = 0;
        for (int i = inPoints.size() - 1; i >= 0; i--) {
            final CubicCurve cur = inPoints.get(i);
            // floorMod wraps i - 1 to the last index when i is 0, so a closed path uses its last
            // point as the corner before the first.
            final CubicCurve prev = inPoints.get(floorMod((i - 1), inPoints.size()));
            // In an open path the corner before curve 0 is the start point, which has no incoming
            // control point, so the vertex itself fills that role.
            final PointF vertex = i == 0 && inClosed == false ? inputPath.initialPoint : prev.vertex;
            final PointF cIn = i == 0 && inClosed == false ? vertex : prev.controlPoint2;
            final PointF cOut = cur.controlPoint1;
            final boolean lastClosingPointExcluded = inputPath.closed == false &&
                    (i == 0 || i == inPoints.size() - 1);
            if (
                cIn.equals(vertex) &&
                cOut.equals(vertex) &&
                lastClosingPointExcluded == false
            ) {
                numPoints += 2;
            } else {
                numPoints += 1;
            }
        }
        ShapeData shape = cachedShape;
        // The cache is rebuilt only when the point count changes. The new shape's closed flag and
        // initial point are overwritten just below.
        if (shape == null || shape.curves.size() != numPoints) {
            List<CubicCurve> roundedPoints = new ArrayList<>(numPoints);
            for (int i = 0; i < numPoints; i++) {
                roundedPoints.add(new CubicCurve());
            }
            cachedShape = new ShapeData(new PointF(), false, roundedPoints);
        }

        ShapeData outline = cachedShape;
        outline.closed = inClosed;

        final PointF sp = inputPath.initialPoint; // The path's starting point.
        outline.setInitialPoint(sp.x, sp.y);

        int round_i = 0;
        final List<CubicCurve> outPoints = outline.curves;
        for (int i = 0; i < inPoints.size(); i++) {
            final CubicCurve cur = inPoints.get(i);
            final CubicCurve prev = inPoints.get(floorMod((i - 1), inPoints.size()));
            final CubicCurve prevprev = inPoints.get(floorMod((i - 2), inPoints.size()));
            final PointF vertex = i == 0 && inClosed == false ? inputPath.initialPoint : prev.vertex;
            final PointF cIn = i == 0 && inClosed == false ? vertex : prev.controlPoint2;
            final PointF cOut = cur.controlPoint1;
            final PointF prevPos = prevprev.vertex;
            final PointF nextPos = cur.vertex;
            final boolean lastClosingPointExcluded = inputPath.closed == false &&
                    (i == 0 || i == inPoints.size() - 1);

            if (
                cIn.equals(vertex) &&
                cOut.equals(vertex) &&
                lastClosingPointExcluded == false
            ) {
                // The radius, as a fraction of each adjacent edge, is capped at 0.5. With radius
                // 10, an edge of 40 gives 0.25, and an edge of 12 gives 0.83, which is capped to
                // 0.5.
                float prevX = vertex.x - prevPos.x;
                float prevY = vertex.y - prevPos.y;
                float nextX = nextPos.x - vertex.x;
                float nextY = nextPos.y - vertex.y;
                float prevLength = (float) Math.hypot(prevX, prevY);
                float nextLength = (float) Math.hypot(nextX, nextY);
                float prevRoundRatio = Math.min(roundedness / prevLength, 0.5f);
                float nextRoundRatio = Math.min(roundedness / nextLength, 0.5f);
                float prevRoundedX = AdRequestHelper.lerp(prevPos.x, vertex.x, prevRoundRatio, vertex.x);
                float prevRoundedY = AdRequestHelper.lerp(prevPos.y, vertex.y, prevRoundRatio, vertex.y);
                float nextRoundedX = AdRequestHelper.lerp(nextPos.x, vertex.x, nextRoundRatio, vertex.x);
                float nextRoundedY = AdRequestHelper.lerp(nextPos.y, vertex.y, nextRoundRatio, vertex.y);
                float handleRatio = 0.5519f;
                float prevRoundedCX = prevRoundedX - (prevRoundedX - vertex.x) * handleRatio;
                float prevRoundedCY = prevRoundedY - (prevRoundedY - vertex.y) * handleRatio;
                float nextRoundedCX = nextRoundedX - (nextRoundedX - vertex.x) * handleRatio;
                float nextRoundedCY = nextRoundedY - (nextRoundedY - vertex.y) * handleRatio;

                // A rounded corner fills three slots: the previous slot ends at the incoming
                // rounded point, the current slot curves on to the outgoing point, and the next
                // slot starts there.
                CubicCurve prevRoundedPoint = outPoints.get(floorMod(round_i - 1, outPoints.size()));
                CubicCurve roundedPoint = outPoints.get(round_i);
                prevRoundedPoint.controlPoint2.set(prevRoundedX, prevRoundedY);
                prevRoundedPoint.vertex.set(prevRoundedX, prevRoundedY);
                // When the first corner is rounded, the path must start at its incoming rounded
                // point instead of the original start.
                if (i == 0) {
                    outline.setInitialPoint(prevRoundedX, prevRoundedY);
                }

                roundedPoint.controlPoint1.set(prevRoundedCX, prevRoundedCY);

                // This increment plus the one at the end of the loop advances round_i by two,
                // matching the two points counted for a sharp corner.
                round_i++;

                CubicCurve nextRoundedPoint = outPoints.get(round_i);
                roundedPoint.controlPoint2.set(nextRoundedCX, nextRoundedCY);
                roundedPoint.vertex.set(nextRoundedX, nextRoundedY);
                nextRoundedPoint.controlPoint1.set(nextRoundedX, nextRoundedY);
            } else {
                CubicCurve prevRoundedPoint = outPoints.get(floorMod(round_i - 1, outPoints.size()));
                CubicCurve roundedPoint = outPoints.get(round_i);
                prevRoundedPoint.controlPoint2.set(prev.controlPoint2.x, prev.controlPoint2.y);
                prevRoundedPoint.vertex.set(prev.vertex.x, prev.vertex.y);
                roundedPoint.controlPoint1.set(cur.controlPoint1.x, cur.controlPoint1.y);
            }
            round_i++;
        }
        return outline;
    }

    /**
     * Gives a remainder with the sign of y, like Math.floorMod. For floorMod(-1, 5), r starts at 0
     * and drops to -1 because the signs differ and the division is inexact, so the result is -1 -
     * 5 × -1 = 4.
     */
    public static int floorMod(int x, int y) {
        int r = x / y;
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return x - y * r;
    }
}
