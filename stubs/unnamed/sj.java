// Stand-in for ExoPlayer's SimpleMetadataDecoder (obfuscated sj): decodes a metadata buffer's bytes.
package unnamed;

import java.nio.ByteBuffer;

public abstract class sj {
    public abstract xy0 g(cz0 inputBuffer, ByteBuffer byteBuffer);
}
