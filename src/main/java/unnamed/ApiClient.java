package unnamed;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.utility.CricketLiveLine;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the config server, whose address is the server_url string
 * resource. Built on first use, so the Application must have been created by then.
 */
public class ApiClient {
    /**
     * Static and process-wide; every caller shares this client and its Gson converter.
     */
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // Built once, so a changed server_url only takes effect in a new process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(CricketLiveLine.getInstance().getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
