// Stand-in for LottieDrawable (a renderer, not rebuilt): the drawable that shape contents redraw, and its layer-opacity setting.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SceneDrawable extends Drawable {
    public boolean applyOpacityToLayers;
}
