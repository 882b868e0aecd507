package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Reads the fantasy routes of the API server with OkHttp: fetch and query make the same call, in
 * the two forms the screens use.
 */
public class PlayerRepository {
    /**
     * One client serves all repositories, so they share its connection pool.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public final HttpUrl baseUrl;

    public PlayerRepository(String baseUrl) {
        // HttpUrl.get throws on a malformed address, here at construction.
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    public ResultSingle fetch(PlayerRequest request) {
        return new PlayerCall(newCall(request), request.field.type);
    }

    public QueryCall query(PlayerRequest request) {
        return new RealQueryCall(newCall(request), request.field.type);
    }

    /**
     * GET on the request's route, with its name and value pairs as query parameters.
     */
    public Call newCall(PlayerRequest request) {
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder().addPathSegments(request.field.route);
        // Params are read in pairs, and a last name without a value is skipped. For example,
        // {"matchId", "7"} adds ?matchId=7.
        for (int i = 0; i + 1 < request.params.length; i += 2) {
            urlBuilder.addQueryParameter(request.params[i], request.params[i + 1]);
        }
        return client.newCall(new Request.Builder().url(urlBuilder.build()).build());
    }
}
