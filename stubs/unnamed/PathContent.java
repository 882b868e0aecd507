// Stand-in for Lottie's PathContent: content that gives a path.
package unnamed;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
