package unnamed;

import java.util.List;

/**
 * Static helpers: addFirstRecord is ImageUrlBuilder.addRecord under the name the tables use for row 01;
 * concat joins a text and a number in a builder of the given capacity.
 */
public class HashUtil {
    public static String concat(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static void addFirstRecord(String rank, String name, String value, List<RecordItem> records) {
        ImageUrlBuilder.addRecord(rank, name, value, records);
    }
}
