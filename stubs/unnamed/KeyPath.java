// Stand-in for Lottie's KeyPath: names of nested elements, where "*" matches any one name and "**" any run of names.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;
    public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    private String keyAt(int depth) {
        return depth < keys.size() ? keys.get(depth) : null;
    }

    public KeyPath addKey(String key) {
        KeyPath path = new KeyPath();
        path.keys.addAll(keys);
        path.keys.add(key);
        return path;
    }

    public KeyPath resolve(KeyPathElement element) {
        KeyPath path = new KeyPath();
        path.keys.addAll(keys);
        path.resolvedElement = element;
        return path;
    }

    /**
     * Lottie always matches and propagates the key "__container" at any depth; this stub has no
     * such case.
     */
    public boolean matches(String key, int depth) {
        String wanted = keyAt(depth);
        return wanted != null && (wanted.equals(key) || wanted.equals("*") || wanted.equals("**"));
    }

    /** 1 past a plain key; past "**", 2 when the key is the one after it, else 0 (still inside it). */
    public int incrementDepthBy(String key, int depth) {
        if (!"**".equals(keyAt(depth))) {
            return 1;
        }
        return key.equals(keyAt(depth + 1)) ? 2 : 0;
    }

    public boolean fullyResolvesTo(String key, int depth) {
        if (!matches(key, depth)) {
            return false;
        }
        boolean lastGlobstar = "**".equals(keyAt(depth)) && depth == keys.size() - 1;
        return lastGlobstar || depth + incrementDepthBy(key, depth) >= keys.size();
    }

    public boolean propagateToChildren(String key, int depth) {
        return depth < keys.size() - 1 || "**".equals(keyAt(depth));
    }
}
