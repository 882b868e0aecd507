/*
 * Reads the fields of one indexed entry from a table of relative offsets held by the metadata
 * repository. loadItem points a per-thread reader at the entry, and each accessor then reads a
 * slot through it, returning 0 when the slot is absent. Every loadItem call repositions that same
 * reader.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MetadataItem {

    /**
     * Each thread gets one reader that is reused across items; the next loadItem call on that
     * thread moves it, so the returned reader must not be kept.
     */
    public static final ThreadLocal<TableReader> threadLocalReader = new ThreadLocal<>();
    public final androidx.emoji2.text.g metadataRepo;
    public final int index;
    public volatile int cacheFlags = 0;

    public MetadataItem(androidx.emoji2.text.g metadataRepo, int index) {
        this.metadataRepo = metadataRepo;
        this.index = index;
    }

    public int codepointAt(int codepointIndex) {
        final FlatBufferTable item = loadItem();
        final int offset = item.offset(16);
        if (offset == 0) {
            return 0;
        }
        final ByteBuffer buffer = item.byteBuffer;
        // Worked example: slot offset 8 at position 100 gives 108; if the int stored there is 12,
        // the vector's length sits at 120 and element i at 124 + 4i.
        final int vectorStart = offset + item.position;
        // The vector data begins right after its 4-byte length prefix.
        return buffer.getInt(codepointIndex * 4 + (buffer.getInt(vectorStart) + vectorStart + 4));
    }

    public int codepointCount() {
        final FlatBufferTable item = loadItem();
        final int offset = item.offset(16);
        if (offset == 0) {
            return 0;
        }
        final int vectorStart = offset + item.position;
        // Follows the same indirection as codepointAt, but reads the vector's length prefix
        // instead of an element.
        return item.byteBuffer.getInt(item.byteBuffer.getInt(vectorStart) + vectorStart);
    }

    public short compatAdded() {
        final int offset = loadItem().offset(14);
        return (short) (offset != 0 ? loadItem().byteBuffer.getShort(offset + loadItem().position) : 0);
    }

    public int id() {
        final int offset = loadItem().offset(4);
        return offset != 0 ? loadItem().byteBuffer.getInt(offset + loadItem().position) : 0;
    }

    public final TableReader loadItem() {
        TableReader reader = threadLocalReader.get();
        if (reader == null) {
            reader = new TableReader();
            threadLocalReader.set(reader);
        }

        FlatBufferTable table = metadataRepo.a;
        int offset = table.offset(6);
        // If the repository table lacks the vector, the reader is returned without being moved.
        if (offset != 0) {
            // Points the reader at the entry stored for this item's index.
            int vectorStart = offset + table.position;
            int dataOffset = index * 4 + (table.byteBuffer.getInt(vectorStart) + vectorStart + 4);
            reader.reset(table.byteBuffer.getInt(dataOffset) + dataOffset, table.byteBuffer);
        }
        return reader;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(id()));
        sb.append(", codepoints:");
        // codepointCount is evaluated again on every pass, so the table is read again for each
        // codepoint.
        for (int i = 0; i < codepointCount(); i++) {
            sb.append(Integer.toHexString(codepointAt(i))).append(" ");
        }
        return sb.toString();
    }
}
