// Stand-in for Glide's ModelLoaderFactory (obfuscated a01): builds a model loader.
package unnamed;

public interface a01<M, D> {
    zz0<M, D> b(w01 multiFactory);
}
