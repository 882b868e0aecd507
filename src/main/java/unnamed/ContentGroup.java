/*
 * Groups a shape's child contents under one optional animated transform and treats them as a unit
 * for drawing, bounds, paths and key-path lookup. The constructor registers the transform's
 * animations with the layer and lets greedy children absorb their siblings. Drawing and bounds
 * walk the children from last to first, prepending the group transform to the parent matrix in the
 * shared matrix field. getPath does the same with the transform alone. Because matrix, path and
 * the bounds rects are fields reused on every call, calls must not overlap, and a returned path is
 * overwritten by the next call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, KeyframeAnimation.Listener, KeyPathElement {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF contentBounds = new RectF();
    public final RectF tempBounds = new RectF();
    public final Paint paint = new LayerPaint();

    public final List<Content> contents;
    public final SceneDrawable lottieDrawable;
    public final String name;
    public final boolean hidden;

    public List<PathContent> pathContents;
    public TransformAnimation transform;

    /**
     * Model items whose toContent returns null are dropped, and only the first AnimatableTransform
     * among the items is used.
     */
    public ContentGroup(SceneDrawable lottieDrawable, BaseLayer layer, ShapeGroup group) {
        this(lottieDrawable, layer, group.name, group.hidden, toContents(lottieDrawable, layer, group.items),
                findTransform(group.items));
    }

    public ContentGroup(
            SceneDrawable lottieDrawable,
            BaseLayer layer,
            String name,
            boolean hidden,
            List<Content> contents,
            AnimatableTransform animatableTransform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        // Once the animations are on the layer, layer progress drives them, and every change calls
        // invalidate, which redraws the drawable.
        if (animatableTransform != null) {
            transform = new TransformAnimation(animatableTransform);
            transform.addAnimationsToLayer(layer);
            transform.addListener(this);
        }

        // Greedy children are gathered from last to first and then taken from that list backward,
        // so absorption runs in original order. For [A greedy, B, C greedy] the list is [C, A],
        // and A absorbs first.
        List<GreedyContent> greedyContents = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add((GreedyContent) content);
            }
        }

        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            // Each greedy child gets a fresh iterator placed after the last element of contents as
            // it stands after earlier absorptions.
            greedyContents.get(i).absorbContent(contents.listIterator(contents.size()));
        }
    }

    @Override
    public void invalidate() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Each child's before-list is the outer list plus the siblings already visited, and its
        // after-list is the siblings with a lower index. For [A, B, C] with an outer list of [X],
        // C sees [X] and [A, B], B sees [X, C] and [A], and A sees [X, C, B] and [].
        ArrayList<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = this.contents.get(i);
            content.setContents(myContentsBefore, this.contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // outBounds is only unioned into and never cleared here, so the caller must reset it
        // first, as draw does with contentBounds.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        tempBounds.set(0, 0, 0, 0);

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(tempBounds, matrix, applyParents);
                outBounds.union(tempBounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        matrix.set(parentMatrix);

        int alpha = parentAlpha;

        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            KeyframeAnimation<Integer, Integer> opacity = transform.opacity;
            int opacityAlpha = opacity == null ? 100 : opacity.getValue();
            // Opacity runs from 0 to 100 and parentAlpha from 0 to 255. Opacity 50 with
            // parentAlpha 255 gives 0.5 × 255 / 255 × 255 = 127.5, which truncates to 127.
            alpha = (int) ((opacityAlpha / 100f) * parentAlpha / 255f * 255);
        }

        // An offscreen layer is needed only when the drawable asks for layered opacity, at least
        // two children draw, and the alpha is below full. A single child can take the alpha
        // directly.
        boolean isRenderingWithLayers = lottieDrawable.applyOpacityToLayers &&
                hasMultipleDrawables() && alpha != 255;
        boolean isSaveLayerNeeded = isRenderingWithLayers;

        if (isSaveLayerNeeded) {
            contentBounds.set(0, 0, 0, 0);
            getBounds(contentBounds, matrix, true);

            paint.setAlpha(alpha);

            // The children are composited offscreen and then blended at the group alpha, so the
            // group fades as one image instead of overlapping children showing through each other.
            canvas.saveLayer(contentBounds, paint);
            Sections.endSection("Utils#saveLayer");
        }

        if (isRenderingWithLayers) {
            // The layer already carries the group alpha, so children draw at 255 to avoid applying
            // it twice.
            alpha = 255;
        }

        // Drawing from last to first means the first child is painted last and ends up on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, alpha);
            }
        }

        if (isSaveLayerNeeded) {
            canvas.restore();
        }
    }


    private static List<Content> toContents(SceneDrawable drawable, BaseLayer layer,
                                                         List<ContentModel> shapes) {
        List<Content> contents = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            Content content = shapes.get(i).toContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    private static AnimatableTransform findTransform(List<ContentModel> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = contentModels.get(i);
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    /**
     * Counting stops as soon as a second drawing child is found.
     */
    private boolean hasMultipleDrawables() {
        int childCount = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawingContent) {
                childCount++;
                if (childCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<PathContent> getPathList() {
        // The list is built on the first call and then cached, so later changes to contents do not
        // show up in it.
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    @Override
    public Path getPath() {
        // Only the group transform is applied, with no parent matrix. The shared path is reset, so
        // the returned Path is the same object on every call.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();
        // A hidden group yields an empty path.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(
            T property, ValueCallback callback) {
        // Value callbacks reach only the transform. With no transform the call does nothing.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        // A group named "__container" is transparent to key paths: it need not match, adds no key
        // and is never a result itself, but its children are still searched.
        if (!keyPath.matches(name, depth) && !"__container".equals(name)) {
            return;
        }

        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);

            if (keyPath.fullyResolvesTo(name, depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(name, depth)) {
            // Children are searched at the depth the key path gives for this name, carrying the
            // partial path that now includes this group's key.
            int newDepth = depth + keyPath.incrementDepthBy(name, depth);
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator,
                            currentPartialKeyPath);
                }
            }
        }
    }
}
