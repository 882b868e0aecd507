/*
 * Shows the fantasy teams for one match in a vertical list, under a native ad. The match id comes
 * from the intent and is handed to PlayerPresenter.loadTeams together with a TeamsCallback bound
 * to this activity. The request is started last, after all views are looked up. The window gets a
 * white status bar with dark icons and is marked secure.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.FinishOnClickListener;
import unnamed.MatchListAdapter;
import unnamed.PlayerPresenter;
import unnamed.TeamsCallback;
import unnamed.WindowHelper;

public class FantasyTeamActivity extends AppCompatActivity {

    public RecyclerView teamList;
    public MatchListAdapter adapter;
    public String matchId;
    public String matchStatus;
    public String fantasyTeamName;
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public String title;
    @Override
    public void onBackPressed() {
        finish();
        // The hardware back key also calls ExitHelper.exit; the on-screen back arrow and onBack
        // only finish the activity.
        ExitHelper.exit(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_fantasy_team);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        final Intent intent = getIntent();

        if (intent != null) {
            // Both extras stay null when the intent lacks them; matchId is then passed as null to
            // loadTeams.
            matchId = intent.getStringExtra("matchID");
            matchStatus = intent.getStringExtra("matchStatus");
        }
        AdManager adManager = AdManager.getInstance(FantasyTeamActivity.this);
        ViewGroup adContainer = findViewById(R.id.native_ads);
        // The ad is shown without a surrounding try/catch, so any exception from AdManager
        // propagates straight out of onCreate.
        adManager.showNativeAd(adContainer);
        // The arrow at the top closes the screen through FinishOnClickListener.
        findViewById(R.id.img_back).setOnClickListener(new FinishOnClickListener(this));
        progressBar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrollView);

        teamList = findViewById(R.id.rv_teams);
        // A RecyclerView lays out no items until it has a layout manager, so one is set here,
        // before the teams are requested.
        teamList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called last, once the progress bar, scroll view and list are assigned. A missing
        // "matchID" extra reaches this call as null.
        new PlayerPresenter(this).loadTeams(matchId, new TeamsCallback(this));
    }

    /**
     * Its single View parameter is the signature an android:onClick attribute in a layout needs.
     * It finishes the activity without calling ExitHelper.
     */
    public void onBack(View view) {
        finish();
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
