// Stand-in for androidx's SimpleArrayMap as Material's MotionSpec uses it: a map by key.
package unnamed;

import java.util.HashMap;

public class KeyValueMap<K, V> extends HashMap<K, V> {}
