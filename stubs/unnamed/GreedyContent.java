// Stand-in for Lottie's GreedyContent: content that takes over the contents after it.
package unnamed;

import java.util.ListIterator;

public interface GreedyContent {
    void absorbContent(ListIterator<Content> contents);
}
