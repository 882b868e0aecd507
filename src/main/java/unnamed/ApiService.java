package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The match and live-TV API (Retrofit): Event_Chanal creates it on its base URL, and the
 * BaseActivity screens through {@link BaseActivity#createApi(String)} on the config's baseUrl.
 */
public interface ApiService {
    /** The live-TV leagues, each with its channels. */
    @GET("leagues")
    Call<LeagueResponse> fetchLeagues();
}
