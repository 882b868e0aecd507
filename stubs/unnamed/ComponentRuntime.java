// Stand-in for Firebase's ComponentRuntime: the components it holds, by type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime implements ComponentContainer {
    public final Map<Class<?>, Object> components = new HashMap<>();

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
