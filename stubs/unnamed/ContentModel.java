// Stand-in for Lottie's ContentModel: a parsed shape item that makes its content for a layer.
package unnamed;

public interface ContentModel {
    Content toContent(SceneDrawable drawable, BaseLayer layer);
}
