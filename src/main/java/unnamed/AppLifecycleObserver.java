package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marks an observer of the app process's lifecycle.
 */
public interface AppLifecycleObserver extends LifecycleObserver {
}
