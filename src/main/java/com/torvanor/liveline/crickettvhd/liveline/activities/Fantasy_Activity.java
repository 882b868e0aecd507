/*
 * Shows cricket matches in three vertical lists (upcoming, live and completed) under a banner ad.
 * onCreate sets up the lists, creates a PlayerPresenter and puts a PlayerListener bound to this
 * activity into the static PlayerPresenter.listener. Only when NetworkUtils reports a connection
 * is a PlayerRequest fetched from the static PlayerPresenter.repository, with a PlayerSubscriber
 * on the presenter receiving the result. Offline, a toast is shown and nothing is fetched. The
 * window gets a white status bar with dark icons and is marked secure.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.NetworkUtils;
import unnamed.PlayerListener;
import unnamed.PlayerPresenter;
import unnamed.PlayerRepository;
import unnamed.PlayerRequest;
import unnamed.PlayerSubscriber;
import unnamed.ResultSingle;
import unnamed.ExitHelper;
import unnamed.FinishOnClickListener;
import unnamed.WindowHelper;

public class Fantasy_Activity extends AppCompatActivity {
    /**
     * Both start as empty strings rather than null and are not set anywhere in this class.
     */
    public String matchId = "",matchStatus = "";
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView completedList, upcomingList, liveList;
    public LinearLayout completedLayout, liveLayout;
    public ProgressBar progressBar;
    public ScrollView scrollView;


    @Override
    public void onBackPressed() {
        finish();
        // Back closes the screen without calling super and then passes the activity to
        // ExitHelper.exit.
        ExitHelper.exit(this);
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_fantasy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        try {
            AdManager adManager = AdManager.getInstance(Fantasy_Activity.this);
            ViewGroup adContainer = findViewById(R.id.banner_ad);
            adManager.showBanner(adContainer);
        }
        catch (Exception er){
            // An exception from the banner setup is rethrown unchecked, so it ends onCreate rather
            // than being skipped.
            throw new RuntimeException(er);
        }

        findViewById(R.id.img_back).setOnClickListener(new FinishOnClickListener(this));
        progressBar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrollView);

        // Only the upcoming section's container is kept local; the live and completed containers
        // stay in fields.
        LinearLayout upcomingLayout = findViewById(R.id.ll_upcoming);
        liveLayout = findViewById(R.id.ll_live);
        completedLayout = findViewById(R.id.ll_completed);

        upcomingList = findViewById(R.id.rv_upcoming);
        // Each of the three lists gets its own vertical layout manager, because a LayoutManager
        // instance cannot be shared between RecyclerViews.
        upcomingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        liveList = findViewById(R.id.rv_live);
        liveList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        completedList = findViewById(R.id.rv_completed);
        completedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        PlayerPresenter presenter = new PlayerPresenter(this);
        // The listener is static, so each new Fantasy_Activity replaces the previous one. It is
        // set before the fetch starts.
        PlayerPresenter.listener = new PlayerListener(this);
        if (NetworkUtils.isConnected(this)) {
            // The static repository is read only after a presenter has been constructed.
            PlayerRepository repository = PlayerPresenter.repository;
            ResultSingle result = repository.fetch(new PlayerRequest());
            // The request is started by subscribing; the result goes to the PlayerSubscriber built
            // on the presenter.
            result.subscribe(new PlayerSubscriber(presenter));
        } else {
            // Offline, the lists stay empty and there is no automatic retry; the screen has to be
            // opened again.
            Toast.makeText(presenter.context, "Please turn on internet", Toast.LENGTH_SHORT).show();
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
