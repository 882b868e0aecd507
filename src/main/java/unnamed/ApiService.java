package unnamed;

/**
 * The match and live-TV API (Retrofit): Event_Chanal creates it on its base URL, and the
 * BaseActivity screens through {@link BaseActivity#createApi(String)} on the config's baseUrl.
 */
public interface ApiService {
}
