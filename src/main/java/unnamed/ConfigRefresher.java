package unnamed;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.liveline.utility.CricketLiveLine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores a config fetched again on reconnect in AdManager.adConfigs, replacing the old entries as
 * AdManager.loadAdConfig does. No screen is opened from here.
 */
public class ConfigRefresher implements Callback<AdConfigResponse> {
    public ConfigRefresher(CricketLiveLine context, CricketLiveLine app) {
    }

    @Override
    public void onResponse(Call<AdConfigResponse> call, Response<AdConfigResponse> response) {
        // All three checks must pass, otherwise the stored entries stay as they were. The list is
        // cleared only just before refilling, so it is never left empty by a bad reply.
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            AdManager.adConfigs.clear();
            AdManager.adConfigs.addAll(response.body().getData());
        }
    }

    @Override
    public void onFailure(Call<AdConfigResponse> call, Throwable t) {
        // Failure leaves adConfigs untouched; cancel only marks this call cancelled.
        call.cancel();
    }
}
