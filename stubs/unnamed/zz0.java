// Stand-in for Glide's ModelLoader (obfuscated zz0): whether it handles a model, and the load data for one.
package unnamed;

public interface zz0<M, D> {
    boolean a(M model);

    a<D> b(M model, int width, int height, y71 options);

    /** The key of the source and the fetcher that loads its data. */
    class a<D> {
        public final w51 sourceKey;
        public final at<D> fetcher;

        public a(w51 sourceKey, at<D> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
