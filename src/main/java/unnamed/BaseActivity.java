package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the match list screens: the API on a base URL, and the refresh and message helpers.
 */
public class BaseActivity extends AppCompatActivity {

    public static ApiService createApi(String baseUrl) {
        // Builds a new Retrofit and ApiService on every call. baseUrl must end in '/' when it has
        // a path, or Retrofit throws.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout is ignored.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
