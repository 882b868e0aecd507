// Stand-in for OneSignal's subscription or permission state: its JSON form.
package unnamed;

import org.json.JSONObject;

public interface StateSnapshot {
    JSONObject toJson();
}
