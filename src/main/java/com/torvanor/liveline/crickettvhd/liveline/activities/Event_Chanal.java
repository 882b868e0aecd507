/*
 * Fetches the league list from the server, shows it in a pull-to-refresh list and stores the
 * response in the static LeagueCache.current. onCreate decides the screen's state from the first
 * entry of AdManager.adConfigs. If that entry's native-ad status is "on", the ad, the data layout
 * and a first load are shown. If it is any other value, the no-data layout is shown instead. If
 * adConfigs is null or empty, neither layout is changed and nothing is loaded. Each call to
 * loadEvents builds a fresh Retrofit client and handles the reply asynchronously.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiService;
import unnamed.ExitHelper;
import unnamed.LeagueAdapter;
import unnamed.LeagueCache;
import unnamed.LeagueResponse;
import unnamed.WindowHelper;

public class Event_Chanal extends AppCompatActivity {
    public RecyclerView eventList;
    public RelativeLayout dataLayout,noDataLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onBackPressed() {
        finish();
        ExitHelper.exit(this);
    }
    @SuppressLint({"ResourceType", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_tv_chanal);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        eventList = findViewById(R.id.event_list);
        noDataLayout = findViewById(R.id.no_data);
        dataLayout = findViewById(R.id.data);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe triggers a full refetch; with no ad config loaded loadEvents only stops
                // the spinner.
                loadEvents();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);


        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // The comparison ignores case, so "ON" or "On" also count; any other value goes to the
            // no-data branch.
            if (AdManager.adConfigs.get(0).getNativeAdStatus().equalsIgnoreCase("on")) {
                AdManager adManager = AdManager.getInstance(Event_Chanal.this);
                ViewGroup adContainer = findViewById(R.id.small_native_ad);
                adManager.showNativeAd(adContainer);
                noDataLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                loadEvents();
            } else {
                dataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }



    }

    public void loadEvents() {

        // A swipe can still fetch when the native-ad status is off, because only the presence of
        // configs is checked here and not the "on" status.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // The spinner is turned on for the first load; a swipe has already set it refreshing,
            // so it is not set a second time.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Logs whole requests and responses, bodies included.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();

            Retrofit retrofitClient = new Retrofit.Builder()
                    .baseUrl(getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client).build();

            ApiService dataService = retrofitClient.create(ApiService.class);
            // enqueue runs the request off the main thread, and on Android Retrofit delivers the
            // callback on the main thread, so the views can be changed directly inside it.
            dataService.fetchLeagues().enqueue(new Callback<LeagueResponse>() {
                @Override
                public void onResponse(Call<LeagueResponse> call, Response<LeagueResponse> res) {

                    // Only HTTP 200 with a non-null body updates the list; any other code or a
                    // null body leaves the old data, another code with a short toast. The spinner
                    // stops either way.
                    if (res.raw().code() == 200) {
                        LeagueResponse response = res.body();

                        if (response != null) {
                            // Chanal_Activity looks leagues up by index in LeagueCache.current, so
                            // the cache and the list shown here are both replaced from the same
                            // response.
                            LeagueCache.current = response;

                            eventList.setAdapter(new LeagueAdapter(response.getLeagues(), Event_Chanal.this));
                        }

                    } else {
                        // A code such as 404 or 500 shows this toast and keeps the list already on
                        // screen.
                        Toast.makeText(Event_Chanal.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                    // Hiding the swipe refresh layout
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                }

                @Override
                public void onFailure(Call<LeagueResponse> call, Throwable t) {
                    // Hiding the swipe refresh layout
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    Toast.makeText(Event_Chanal.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });



        } else if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowHelper.setSecure(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }
}
