// Stand-in for ExoPlayer's C constants: the nil UUID.
package unnamed;

import java.util.UUID;

public final class MediaIds {
    public static final UUID NONE_UUID = new UUID(0L, 0L);
}
