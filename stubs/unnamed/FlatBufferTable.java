// Stand-in for FlatBuffers' Table: a table at a position of a buffer, and its fields' offsets.
package unnamed;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    public ByteBuffer byteBuffer;
    public int position;

    /** Offset of the field at vtableOffset from the table's start, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - byteBuffer.getInt(position);
        return vtableOffset < byteBuffer.getShort(vtable) ? byteBuffer.getShort(vtable + vtableOffset) : 0;
    }
}
