// Stand-in for Lottie's KeyPathElement: an element found by key paths, which takes value callbacks.
package unnamed;

import java.util.List;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueCallback callback);
}
