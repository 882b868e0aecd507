/*
 * Holds one parsed record set: a version, flags and four lists exposed as unmodifiable views. The
 * views still show later changes made to the lists passed in, and passing a null list makes the
 * constructor throw NullPointerException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ParsedRecordSet {
    public final int flags;
    public final List<DataRecord> firstRecords;
    public final List<RecordEntry> entries;
    public final List<DataRecord> secondRecords;
    public final List<DataRecord> thirdRecords;
    public final int version;

    public ParsedRecordSet(int version, int flags, List<RecordEntry> entries, List<DataRecord> firstRecords, List<DataRecord> secondRecords, List<DataRecord> thirdRecords) {
        this.version = version;
        this.flags = flags;
        this.entries = Collections.unmodifiableList(entries);
        this.firstRecords = Collections.unmodifiableList(firstRecords);
        this.secondRecords = Collections.unmodifiableList(secondRecords);
        this.thirdRecords = Collections.unmodifiableList(thirdRecords);
    }
}
