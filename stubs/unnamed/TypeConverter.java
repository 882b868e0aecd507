// Stand-in for Firebase's Encoder: writes a value into a context.
package unnamed;

import java.io.IOException;

public interface TypeConverter<T, C> {
    void encode(T value, C context) throws IOException;
}
