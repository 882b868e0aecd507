/*
 * Holds a map from model class to the list of model loaders kept for it, plus a w01 built from the
 * given pool. The constructor only creates these, and the map starts empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final ModelLoaderMap modelLoaderMap;
    public final w01 multiFactory;

    public static class ModelLoaderMap {
        public final Map<Class<?>, Entry<?>> entries = new HashMap<>();

        public static class Entry<Model> {
            public final List<zz0<Model, ?>> loaders;

            public Entry(List<zz0<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }

    public ModelLoaderRegistry(ib1<List<Throwable>> pool) {
        w01 multiModelProviderFactory = new w01(pool);
        modelLoaderMap = new ModelLoaderMap();
        multiFactory = multiModelProviderFactory;
    }
}
