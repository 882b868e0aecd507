/*
 * Wraps another provider so its value is created at most once, using double-checked locking on
 * volatile fields. After the first get, the cached value is returned and the wrapped provider is
 * dropped.
 */
package unnamed;

public final class LazyProvider<T> implements InstanceProvider<T> {
	
	public static final Object UNINITIALIZED;
	public volatile InstanceProvider<T> provider;
    public volatile Object instance;
    
    static {
        // A private sentinel marks "not created yet", so a null from the wrapped provider still
        // counts as created and is cached.
        UNINITIALIZED = new Object();
    }
    
    public LazyProvider(final InstanceProvider<T> provider) {
        this.instance = LazyProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    public static Object checkRecursive(final Object current, final Object created) {
        if (current != LazyProvider.UNINITIALIZED && current != created) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
        }
        return created;
    }
    
    @Override
    public final T get() {
        Object result;
        if ((result = this.instance) == LazyProvider.UNINITIALIZED) {
            synchronized (this) {
                if ((result = this.instance) == LazyProvider.UNINITIALIZED) {
                    final Object value = this.provider.get();
                    // The lock is reentrant, so if the wrapped provider re-entered get and stored
                    // a different value, this throws; the same object passes.
                    checkRecursive(this.instance, value);
                    this.instance = value;
                    // Clearing the provider is safe because later calls see a non-sentinel
                    // instance and never reach it.
                    this.provider = null;
                    result = value;
                }
            }
        }
        return (T)result;
    }
    
}
