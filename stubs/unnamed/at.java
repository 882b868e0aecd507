// Stand-in for Glide's DataFetcher (obfuscated at): loads data for a callback, cancels, cleans up.
package unnamed;

public interface at<T> {
    Class<T> a();

    void b();

    void c(zb1 priority, a<? super T> callback);

    void cancel();

    ft e();

    /** Told when the data is ready. */
    interface a<T> {
        void f(T data);
    }
}
