// Stand-in for Lottie's ShapeGroup model: a named group of shape items.
package unnamed;

import java.util.List;

public class ShapeGroup {
    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
