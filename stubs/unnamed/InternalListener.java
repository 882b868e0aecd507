// Stand-in for androidx's ViewPropertyAnimatorListenerAdapter: the real one.
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class InternalListener extends ViewPropertyAnimatorListenerAdapter {}
