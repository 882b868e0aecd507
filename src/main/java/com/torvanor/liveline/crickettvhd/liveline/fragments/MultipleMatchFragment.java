/*
 * Shows the live match list as a screen that refreshes itself. onCreate styles the window, marks
 * it secure and shows a banner; only when ad configs are loaded does it build the list and start
 * polling. Polling runs on a single-thread scheduled executor that enqueues a match-list request
 * every second and hands the response to MatchListCallback with this activity. onStop cancels the
 * task and clears the executor, and onResume starts it again, so no requests are sent while the
 * screen is stopped.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.utility.CricketLiveLine;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.BaseActivity;
import unnamed.Match;
import unnamed.MatchAdapter;
import unnamed.LiveMatchClickListener;
import unnamed.MatchListCallback;
import unnamed.RecyclerTouchListener;
import unnamed.WindowHelper;

public class MultipleMatchFragment extends BaseActivity {
    public ArrayList<Match> matches;
    public MatchAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SharedPreferences preferences;
    public ScheduledExecutorService executor;
    /**
     * Handle of the scheduled task, which onStop cancels. It is set together with executor, so it
     * is non-null whenever executor is.
     */
    public ScheduledFuture<?> refreshTask;
    /**
     * Counts executor ticks, including those skipped for lack of network. It is not reset when
     * polling restarts.
     */
    public int refreshCount = 0;

    // Requests the match list once a second while the executor is running
    public final void startPolling() {
        // Without a config there is no base URL to call, so nothing is scheduled.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            try {
                // A null executor means no poller is running. On launch, both onCreate and
                // onResume call this method, and this check makes sure only one task gets
                // scheduled.
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                    // With an initial delay of 0 and a period of 1 second, the first request goes
                    // out at once, then one per second. Requests are enqueued asynchronously, so a
                    // new one is sent whether or not earlier responses have returned.
                    refreshTask = executor.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            refreshCount += 1;
                            // Catching here matters: an exception that escapes a fixed-rate task
                            // cancels all of its later runs.
                            try {
                                // When offline, the tick is skipped silently and tried again a
                                // second later.
                                if (AdManager.isNetworkAvailable(MultipleMatchFragment.this)) {
                                    createApi(AdManager.adConfigs.get(0).getBaseUrl())
                                            .getMatches()
                                            .enqueue(new MatchListCallback(MultipleMatchFragment.this));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 1, TimeUnit.SECONDS);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores value under key only when the stored string is empty or differs, so saving the same
     * value again causes no write; both branches apply the same edit asynchronously. Does nothing
     * until onCreate sets preferences, which happens only when a config is present.
     */
    public void savePreference(String key, String value) {
        if (preferences != null) {
            if (TextUtils.isEmpty(preferences.getString(key, ""))) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(key, value);
                edit.apply();
            } else {
                if (!preferences.getString(key, "").equals(value)) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString(key, value);
                    edit.apply();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        MultipleMatchFragment.this.finish();
    }


    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // White status bar with light-status-bar styling, so the icons are drawn dark.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.ll_activity_multiple_match);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        AdManager.getInstance(MultipleMatchFragment.this).showBanner(findViewById(R.id.banner_ad));
        // Without a config, the screen shows only the banner, with no list and no polling.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            preferences = CricketLiveLine.getInstance().prefs;
            matches = new ArrayList<>();
            recyclerView = findViewById(R.id.recyclerMatches);
            // The list starts empty, and the first config's list option is passed to the adapter.
            adapter = new MatchAdapter(this, matches, AdManager.adConfigs.get(0).getListOption());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new LiveMatchClickListener(this)));

            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setRefreshing(false);
            // The pull gesture is disabled. The spinner serves only as a loading indicator and is
            // turned on just after polling starts.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

            startPolling();
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowHelper.setSecure(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPolling();
        WindowHelper.setSecure(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels with interrupt, stops the executor, then nulls it so the next startPolling
        // builds a new one. A shut-down executor cannot accept new tasks.
        if (executor != null) {
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

}
