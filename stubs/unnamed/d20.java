// Stand-in for Firebase Messaging's EnhancedIntentService (obfuscated d20): handles an intent.
package unnamed;

import android.content.Intent;

public interface d20 {
    void c(Intent intent);
}
