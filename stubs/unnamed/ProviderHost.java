// Stand-in for androidx.core's MenuHostHelper: the providers a host shows and the callback that redraws it.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProviderHost {
    public final List<HostedProvider> providers = new CopyOnWriteArrayList<>();
    public final Runnable invalidateCallback;

    public ProviderHost(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    public void removeProvider(HostedProvider provider) {
        providers.remove(provider);
        invalidateCallback.run();
    }
}
