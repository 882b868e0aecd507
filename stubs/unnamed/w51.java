// Stand-in for Glide's ObjectKey (obfuscated w51): a cache key equal for equal objects.
package unnamed;

import java.util.Objects;

public final class w51 {
    public final Object object;

    public w51(Object object) {
        this.object = Objects.requireNonNull(object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w51 && object.equals(((w51) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
