package unnamed;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The match and live-TV API (Retrofit): Event_Chanal creates it on its base URL, and the
 * BaseActivity screens through {@link BaseActivity#createApi(String)} on the config's baseUrl.
 */
public interface ApiService {

    @GET("upcoming")
    Call<UpcomingMatchesResponse> getUpcomingMatches();

    @GET("results")
    Call<ResultItem> getResults(@QueryMap HashMap<String, String> params);
}
