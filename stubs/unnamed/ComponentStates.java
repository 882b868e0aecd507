// Stand-in for Play Core's component-state helper: sets a component's enabled state, keeping the app running.
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    public static void setState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
