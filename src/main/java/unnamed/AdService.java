package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config server's call: the ad and screen config of the given app package.
 */
public interface AdService {
    @GET("config")
    Call<AdConfigResponse> getAdConfig(@Query("packageName") String packageName);
}
