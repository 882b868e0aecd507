// Stand-in for Lottie's Content: a piece of a shape that learns the contents drawn before and after it.
package unnamed;

import java.util.List;

public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
