package unnamed;

import java.util.List;

/**
 * Static helpers: addFirstRecord is ImageUrlBuilder.addRecord under the name the tables use for row 01.
 */
public class HashUtil {
    public static void addFirstRecord(String rank, String name, String value, List<RecordItem> records) {
        ImageUrlBuilder.addRecord(rank, name, value, records);
    }
}
