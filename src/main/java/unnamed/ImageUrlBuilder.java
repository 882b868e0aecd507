package unnamed;

import java.util.List;

/**
 * Static helpers: adds a row to a record table.
 */
public class ImageUrlBuilder {
    public static void addRecord(String rank, String name, String value, List<RecordItem> records) {
        records.add(new RecordItem(rank, name, value));
    }
}
