package unnamed;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The match and live-TV API (Retrofit): Event_Chanal creates it on its base URL, and the
 * BaseActivity screens through {@link BaseActivity#createApi(String)} on the config's baseUrl.
 */
public interface ApiService {
    /** The live-TV leagues, each with its channels. */
    @GET("leagues")
    Call<LeagueResponse> fetchLeagues();

    /**
     * The list comes back as a bare JSON array, not wrapped in an object.
     */
    @GET("livematches")
    Call<List<Match>> getMatches();

    /**
     * matchId is sent as a query parameter, and Retrofit leaves a null matchId out of the URL.
     */
    @GET("liveline")
    Call<List<LiveLineFeed>> getLiveLine(@Query("matchId") String matchId);

    @GET("playingxi")
    Call<TeamPlayerHeadings> getPlayingXi(@Query("matchId") String matchId);

    @GET("upcoming")
    Call<UpcomingMatchesResponse> getUpcomingMatches();

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value in the map.
     */
    @GET("results")
    Call<ResultItem> getResults(@QueryMap HashMap<String, String> params);
}
