/*
 * Shows one match under four tabs (live line, playing XI, match odds and stats). Each tab has a
 * clickable layout and an indicator view, and a fragment is swapped into main_container when a tab
 * is chosen. onCreate reads the match from intent extras and puts its id into the static matchId.
 * When the "MatchType" extra is exactly "Live", the screen opens on the live line tab. Any other
 * type opens on the playing XI tab and removes the live line tab altogether. Tab clicks go to
 * separate listener classes that receive this activity, and selectTab marks the indicator and
 * shows the fragment.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.LivelineFragment;
import unnamed.LivelineTabClickListener;
import unnamed.PlayingXiFragment;
import unnamed.WindowHelper;

public class HomeActivity extends AppCompatActivity {
    /**
     * Being static, this keeps the last id opened and is replaced by each new HomeActivity.
     */
    public static String matchId;
    public String match, matchType,matchT;

    public View liveLineView, playingXiView, matchOddsView, statsView;
    public LinearLayout liveLineLayout, playingXiLayout, matchOddsLayout, statsLayout;

    /**
     * A null fragment is ignored and false is returned. Otherwise replace drops whatever fragment
     * main_container held, and commit applies the change asynchronously on the main thread.
     */
    public final boolean showFragment(Fragment fragmentToShow, String tag) {
        if (fragmentToShow == null) return false;

        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragmentToShow, tag).commit();
        return true;
    }

    /** A tab's click: marks only that tab's indicator and shows its content. */
    public void selectTab(View indicator, Fragment fragment, String tag) {
        // All four indicators are hidden first, so only the passed view ends up visible, whichever
        // tab was marked before. INVISIBLE keeps their space in the layout.
        liveLineView.setVisibility(View.INVISIBLE);
        playingXiView.setVisibility(View.INVISIBLE);
        matchOddsView.setVisibility(View.INVISIBLE);
        statsView.setVisibility(View.INVISIBLE);
        indicator.setVisibility(View.VISIBLE);
        showFragment(fragment, tag);
    }

    @Override
    public void onBackPressed() {
        // Unlike the other screens here, the default back handling runs first; finish and
        // ExitHelper.exit follow.
        super.onBackPressed();
        finish();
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
        setContentView(R.layout.ll_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);


        final Intent intent = getIntent();
        // The "Match" and "MatchType" extras must be present, because they are dereferenced below
        // with trim() and equals() and would be null if missing.
        matchId = intent.getStringExtra("MatchId");
        match = intent.getStringExtra("Match");
        matchType = intent.getStringExtra("MatchType");
        matchT = intent.getStringExtra("MatchT");


        liveLineView = findViewById(R.id.liveline_view);
        playingXiView = findViewById(R.id.playingxi_view);
        matchOddsView = findViewById(R.id.matchodds_view);
        statsView = findViewById(R.id.stats_view);

        liveLineLayout = findViewById(R.id.ll_liveline);
        playingXiLayout = findViewById(R.id.ll_playingxi);
        matchOddsLayout = findViewById(R.id.ll_matchodds);
        statsLayout = findViewById(R.id.ll_stats);

        TextView title = findViewById(R.id.title);
        title.setText(match.trim());

        // The match is exact and case-sensitive, so "live" or "LIVE" opens the playing XI tab.
        if (matchType.equals("Live")) {
            showFragment(new LivelineFragment(), "LivelineFragment");
            liveLineView.setVisibility(View.VISIBLE);
            playingXiView.setVisibility(View.INVISIBLE);
            matchOddsView.setVisibility(View.INVISIBLE);
            statsView.setVisibility(View.INVISIBLE);
        } else {
            showFragment(new PlayingXiFragment(), "PlayingXiFragment");
            // GONE removes the live line tab from the layout completely, so its click listener can
            // never fire for a match that is not live.
            liveLineLayout.setVisibility(View.GONE);
            playingXiView.setVisibility(View.VISIBLE);
            liveLineView.setVisibility(View.INVISIBLE);
            matchOddsView.setVisibility(View.INVISIBLE);
            statsView.setVisibility(View.INVISIBLE);
        }

        // Each listener gets this activity.
        liveLineLayout.setOnClickListener(new LivelineTabClickListener(this));
        playingXiLayout.setOnClickListener(new PlayingXiTabClickListener(this));
        matchOddsLayout.setOnClickListener(new MatchOddsTabClickListener(this));
        statsLayout.setOnClickListener(new StatsTabClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // setSecure is applied again on pause and resume, as in the other screens here.
        WindowHelper.setSecure(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }
}
