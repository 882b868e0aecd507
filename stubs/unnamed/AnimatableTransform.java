// Stand-in for Lottie's AnimatableTransform model: a group's matrix and its opacity keyframes (percent).
package unnamed;

import android.graphics.Matrix;

public class AnimatableTransform implements ContentModel {
    public final Matrix matrix;
    public final KeyframeAnimation<Integer, Integer> opacity;

    public AnimatableTransform(Matrix matrix, KeyframeAnimation<Integer, Integer> opacity) {
        this.matrix = matrix;
        this.opacity = opacity;
    }

    /** A transform makes no content of its own: the group it belongs to applies it. */
    @Override
    public Content toContent(SceneDrawable drawable, BaseLayer layer) {
        return null;
    }
}
