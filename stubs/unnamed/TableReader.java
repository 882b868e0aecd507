// Stand-in for emoji2's flatbuffer MetadataItem table: a table that can be pointed at another position.
package unnamed;

import java.nio.ByteBuffer;

public class TableReader extends FlatBufferTable {
    public void reset(int position, ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        this.position = position;
    }
}
