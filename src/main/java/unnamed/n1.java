package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Exposes an ActivityResultRegistry to whoever implements this.
 */
public interface n1 {

	ActivityResultRegistry getActivityResultRegistry();

}
