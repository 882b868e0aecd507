package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Static helpers: adds a row to a record table, and builds a Glide load from URL parts.
 */
public class ImageUrlBuilder {
    public static void addRecord(String rank, String name, String value, List<RecordItem> records) {
        // records must accept additions. The row is appended at the end.
        records.add(new RecordItem(rank, name, value));
    }

    /**
     * A Glide load of base + id + suffix, showing the placeholder until it arrives.
     */
    public static RequestBuilder<Drawable> buildRequest(StringBuilder base, String id, String suffix, RequestManager requestManager, int placeholder) {
        // base is appended to in place, so each call needs a fresh builder. For example, "teams/"
        // + "IND" + "_flag.png" gives "teams/IND_flag.png".
        return requestManager.load(base.append(id).append(suffix).toString()).placeholder(placeholder);
    }
}
