/*
 * Lifecycle observer that keeps one provider in its host's list while the owner is at or above a
 * target state. It adds the provider and runs the host's invalidate callback when the owner rises
 * to that state. It removes the provider and invalidates again when the owner drops back below it,
 * and hands the provider to the host's removeProvider on destroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DispatcherObserver implements LifecycleEventObserver
{
    public final ProviderHost host;
    public final Lifecycle.State state;
    public final HostedProvider provider;
    
    public DispatcherObserver(final ProviderHost host, final Lifecycle.State state, final HostedProvider provider) {
        this.host = host;
        this.state = state;
        this.provider = provider;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final int ordinal = this.state.ordinal();
        // event that brings the lifecycle up to the target state
        Lifecycle.Event upEvent;
        // Ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED. Any other target leaves upEvent
        // null, so only the destroy and down branches can fire.
        if (ordinal != 2) {
            if (ordinal != 3) {
                upEvent = null;
                if (ordinal == 4) {
                    upEvent = Lifecycle.Event.ON_RESUME;
                }
            }
            else {
                upEvent = Lifecycle.Event.ON_START;
            }
        }
        else {
            upEvent = Lifecycle.Event.ON_CREATE;
        }
        if (event == upEvent) {
            this.host.providers.add(this.provider);
            this.host.invalidateCallback.run();
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.host.removeProvider(this.provider);
            return;
        }
        // downFrom gives the event that leaves the target state, for example ON_STOP for STARTED.
        // For CREATED it is ON_DESTROY, which the branch above has already handled.
        if (event == Lifecycle.Event.downFrom(this.state)) {
            this.host.providers.remove(this.provider);
            this.host.invalidateCallback.run();
        }
    }
}
