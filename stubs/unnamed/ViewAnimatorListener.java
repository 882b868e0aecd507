// Stand-in for androidx's ViewPropertyAnimatorListener: the real one.
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface ViewAnimatorListener extends ViewPropertyAnimatorListener {}
