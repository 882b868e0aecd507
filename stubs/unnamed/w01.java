// Stand-in for Glide's MultiModelLoaderFactory (obfuscated w01): holds the pool of throwable lists.
package unnamed;

import java.util.List;

public class w01 {
    public final ib1<List<Throwable>> pool;

    public w01(ib1<List<Throwable>> pool) {
        this.pool = pool;
    }
}
