// Stand-in for Glide's LifecycleListener: told when its host starts, stops and is destroyed.
package unnamed;

public interface LifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
