package unnamed;

import java.util.List;

/**
 * An {@link RequestFactory} implementation that passes the provided interceptors to each created
 * {@link LoaderFactory}.
 *
 * @see LoaderFactory
 */
public final class FilteredLoader implements RequestFactory {

  /**
   * Every factory this creates shares this one interceptors list, held by reference.
   */
  public final RequestFactory delegate;
  public final List<Interceptor> interceptors;

  /**
   * Creates a new instance.
   *
   * @param delegate Delegate {@link RequestFactory} instance.
   * @param interceptors List of {@link Interceptor} instances.
   */
  public FilteredLoader(RequestFactory delegate, List<Interceptor> interceptors) {
    this.delegate = delegate;
    this.interceptors = interceptors;
  }

  /**
   * Wraps the delegate's factory so the same interceptors apply to it.
   */
  @Override
  public Provider.Factory<Loader> createFactory(
      Input input, Options options) {
    return new LoaderFactory<>(delegate.createFactory(input, options), interceptors);
  }

  @Override
  public Provider.Factory<Loader> createDefaultFactory() {
    // Wraps the default factory the same way, so it gets the interceptors too.
    return new LoaderFactory<>(delegate.createDefaultFactory(), interceptors);
  }
}
