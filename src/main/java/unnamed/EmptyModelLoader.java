/*
 * A model loader that accepts every model and hands the model back unchanged as its own data. b
 * pairs a w51 key with an EmptyDataFetcher, whose c passes the stored model straight to the
 * callback, with nothing to load, cancel or clean up. The factory returns the one shared instance.
 */
package unnamed;

public class EmptyModelLoader<Model> implements zz0<Model, Model> {
    public static final EmptyModelLoader<?> INSTANCE = new EmptyModelLoader<>();

    @Deprecated
    public EmptyModelLoader() {
    }

    public static class EmptyDataFetcher<Model> implements at<Model> {
        public final Model model;

        public EmptyDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public Class<Model> a() {
            // The runtime class of the model is returned, so a null model throws here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public void b() {
        }

        @Override
        public void c(zb1 priority, at.a<? super Model> callback) {
            callback.f(this.model);
        }

        @Override
        public void cancel() {
        }

        @Override
        public ft e() {
            return ft.LOCAL;
        }
    }

    public static class EmptyModelLoaderFactory<Model> implements a01<Model, Model> {
        public static final EmptyModelLoaderFactory<?> INSTANCE = new EmptyModelLoaderFactory<>();

        @Deprecated
        public EmptyModelLoaderFactory() {
        }

        @Override
        public zz0<Model, Model> b(w01 factory) {
            return (zz0<Model, Model>) EmptyModelLoader.INSTANCE;
        }
    }

    @Override
    public zz0.a<Model> b(Model model, int width, int height, y71 options) {
        return new zz0.a<>(new w51(model), new EmptyDataFetcher<>(model));
    }

    @Override
    public boolean a(Model model) {
        // Returns true for any model, so this loader is chosen for everything.
        return true;
    }
}
