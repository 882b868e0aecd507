// Stand-in for Play Core's context provider: gives a context.
package unnamed;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
