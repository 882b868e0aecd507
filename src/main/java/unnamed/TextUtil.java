package unnamed;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a record table: shows the value column's name and gives the empty list of rows.
 */
public class TextUtil {
    /**
     * Every call returns a new mutable list, so two tables never share rows.
     */
    public static List<RecordItem> createList(TextView label, String columnName) {
        label.setText(columnName);
        return new ArrayList<>();
    }
}
