// Stand-in for ExoPlayer's FilteringManifestParser: a parser factory wrapped with the interceptors to apply to what it makes.
package unnamed;

import java.util.List;

public final class LoaderFactory<T> implements Provider.Factory<T> {
    public final Provider.Factory<T> delegate;
    public final List<Interceptor> interceptors;

    public LoaderFactory(Provider.Factory<T> delegate, List<Interceptor> interceptors) {
        this.delegate = delegate;
        this.interceptors = interceptors;
    }
}
