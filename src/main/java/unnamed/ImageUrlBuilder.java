package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageUrlBuilder {

    /**
     * A Glide load of base + id + suffix, showing the placeholder until it arrives.
     */
    public static RequestBuilder<Drawable> buildRequest(StringBuilder base, String id, String suffix, RequestManager requestManager, int placeholder) {
        return requestManager.load(base.append(id).append(suffix).toString()).placeholder(placeholder);
    }
}
