/*
 * Callback that receives a non-null form handle when loading succeeds.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ConsentFormLoadListener {
		public void onConsentFormLoadSuccess(@RecentlyNonNull ConsentFormHandle form);
}
