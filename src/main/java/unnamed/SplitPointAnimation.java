/*
 * Animates a point by driving separate x and y float animations from one shared progress.
 * setProgress passes the progress to both, caches their values in point and notifies the
 * listeners. getPointValue takes each axis from its value callback when one is set and that axis
 * has a current keyframe, and from the cached point otherwise. currentPoint is reused, so a
 * returned PointF changes on the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends KeyframeAnimation {

    public final PointF point = new PointF();
    public final PointF currentPoint = new PointF();

    public final KeyframeAnimation<Float, Float> xAnimation;
    public final KeyframeAnimation<Float, Float> yAnimation;

    public ValueCallback xValueCallback;

    public ValueCallback yValueCallback;

    public SplitPointAnimation(
            KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        // The superclass gets an empty keyframe list, since values come only from the two axis
        // animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Calling setProgress once with the inherited progress fills point before the first read.
        setProgress(progress);
    }

    @Override public Object getValue() {
        // Keyframe progress 0 only reaches value callbacks. Without callbacks the result is the
        // cached point.
        return getPointValue(0);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getPointValue(keyframeProgress);
    }

    @Override public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            ((KeyframeAnimation.Listener) listeners.get(i)).invalidate();
        }
    }

    public PointF getPointValue(float keyframeProgress) {
        Keyframe<Float> yKeyframe;
        Keyframe<Float> xKeyframe = null;
        Float x = null;
        if (xValueCallback != null) {
            xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float xKeyframeProgress = xAnimation.getInterpolatedProgress();
                // A keyframe with no end frame passes its start frame as the end.
                Float xEndFrame = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                x =
                        (Float) xValueCallback.getValueInternal(
                                xKeyframe.startFrame,
                                xEndFrame,
                                xKeyframe.startValue,
                                xKeyframe.endValue,
                                keyframeProgress,
                                keyframeProgress,
                                xKeyframeProgress);
            }
        }

        Float y = null;
        if (yValueCallback != null) {
            yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float yKeyframeProgress = yAnimation.getInterpolatedProgress();
                Float yEndFrame = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                y =
                        (Float) yValueCallback.getValueInternal(
                                yKeyframe.startFrame,
                                yEndFrame,
                                yKeyframe.startValue,
                                yKeyframe.endValue,
                                keyframeProgress,
                                keyframeProgress,
                                yKeyframeProgress);
            }
        }

        if (x == null) {
            // x is set first with a placeholder y of 0, and y replaces that placeholder below, so
            // the two axes are resolved independently.
            currentPoint.set(point.x, 0);
        } else {
            currentPoint.set(x, 0);
        }

        if (y == null) {
            currentPoint.set(currentPoint.x, point.y);
        } else {
            currentPoint.set(currentPoint.x, y);
        }

        return currentPoint;
    }
}
