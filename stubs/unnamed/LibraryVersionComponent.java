// Stand-in for Firebase's LibraryVersionComponent: only its VersionExtractor type is used.
package unnamed;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
