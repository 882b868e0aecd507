package unnamed;

/**
 * Lifecycle observer whose callbacks do nothing.
 */
public class EmptyLifecycleObserver implements LifecycleObserver {


    /**
     * All callbacks do nothing, so any call order or repetition has no effect.
     */
    @Override
    public void onStart() {}


    @Override
    public void onStop() {}


    @Override
    public void onDestroy() {}

}
