/*
 * Shows upcoming matches and reloads them on demand. onCreate, when an ad config exists, sets up
 * the list and the refresh layout and calls loadUpcomingMatches; later pulls reach the same method
 * through refresh(). Each load turns on the spinner and requests the list from the first config's
 * base URL. On a successful body it replaces the match list with copies of the returned items and
 * sets a new adapter. The response, failure and no-network paths all stop the spinner and show a
 * message when something went wrong.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.BaseActivity;
import unnamed.RefreshableScreen;
import unnamed.SwipeRefreshForwarder;
import unnamed.UpcomingMatchAdapter;
import unnamed.UpcomingMatchesResponse;
import unnamed.WindowHelper;

public class UpcomingMatchFragment extends BaseActivity implements RefreshableScreen {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList<UpcomingMatchesResponse.UpcomingMatch> upcomingMatches;
    public UpcomingMatchAdapter adapter;


    public void loadUpcomingMatches() {
        try {
            if (AdManager.isNetworkAvailable(UpcomingMatchFragment.this)) {
                // Skips setRefreshing when a pull has already started the spinner.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                }

                createApi(AdManager.adConfigs.get(0).getBaseUrl()).getUpcomingMatches().enqueue(new Callback<UpcomingMatchesResponse>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesResponse> apiCall, Response<UpcomingMatchesResponse> apiResponse) {
                        try {
                            // A null body throws here, and the catch below still stops the
                            // spinner.
                            if (apiResponse.body().isSuccess()) {
                                // Each successful response starts a new list, so results replace
                                // earlier ones rather than add to them.
                                upcomingMatches = new ArrayList<>();
                                int length = apiResponse.body().getData().size();
                                // With zero items the adapter is not replaced, so rows from an
                                // earlier load stay on screen.
                                if (length > 0) {
                                    for (int c = 0; c < length; c++) {
                                        // Each item is copied into a new UpcomingMatch, and only
                                        // these nine values are carried over.
                                        UpcomingMatchesResponse.UpcomingMatch upcomingMatch = new UpcomingMatchesResponse.UpcomingMatch();
                                        upcomingMatch.setVenue(apiResponse.body().getData().get(c).getVenue());
                                        upcomingMatch.setTeamOne(apiResponse.body().getData().get(c).getTeamOne());
                                        upcomingMatch.setMatchType(apiResponse.body().getData().get(c).getMatchType());
                                        upcomingMatch.setTeamTwo(apiResponse.body().getData().get(c).getTeamTwo());
                                        upcomingMatch.setTeamOneFlag(apiResponse.body().getData().get(c).getTeamOneFlag());
                                        upcomingMatch.setMatchDate(apiResponse.body().getData().get(c).getMatchDate());
                                        upcomingMatch.setTeamTwoFlag(apiResponse.body().getData().get(c).getTeamTwoFlag());
                                        upcomingMatch.setMatchTime(apiResponse.body().getData().get(c).getMatchTime());
                                        upcomingMatch.setMatchId(apiResponse.body().getData().get(c).getMatchId());
                                        upcomingMatches.add(upcomingMatch);
                                    }
                                    // Every non-empty response sets a new adapter over the new
                                    // list.
                                    adapter = new UpcomingMatchAdapter(UpcomingMatchFragment.this,upcomingMatches, false);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A body that reports failure shows the API error message and
                                // keeps the current rows.
                                showMessage(UpcomingMatchFragment.this, getString(R.string.api_error));
                            }
                            // Reached both on success and on an API error.
                            stopRefreshing(swipeRefreshLayout);
                        } catch (Exception e) {
                            stopRefreshing(swipeRefreshLayout);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesResponse> apiCall, Throwable th) {
                        // On a request failure, stops the spinner and reports a weak connection.
                        stopRefreshing(swipeRefreshLayout);
                        showMessage(UpcomingMatchFragment.this, getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                // With no network, no request is made and a pull's spinner stops.
                stopRefreshing(swipeRefreshLayout);
                showMessage(this, getString(R.string.no_internet));
            }
        } catch (Exception e) {
            // Exceptions raised before the request is enqueued are only printed and are not shown
            // to the user.
            e.printStackTrace();
        }
    }


    @Override
    public void refresh() {
        loadUpcomingMatches();
    }

    @Override
    public void onBackPressed() {
        UpcomingMatchFragment.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.ll_fragment_upcoming_match);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        // Without a config there is no base URL, so the list is neither set up nor loaded.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            recyclerView = findViewById(R.id.recyclerUpcoming);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            // Pull-to-refresh is handed to SwipeRefreshForwarder, which calls refresh() on this activity.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshForwarder(this));
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
            loadUpcomingMatches();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The secure setting is applied again on each pause and resume.
        WindowHelper.setSecure(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }
}
