package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.view.View;

import com.torvanor.liveline.crickettvhd.R;

import unnamed.LivelineFragment;

/**
 * The match screen's match odds tab: marks it and shows the feed's rate and sessions.
 */
public class MatchOddsTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public MatchOddsTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shares LivelineFragment with the stats tab; only the section id passed to of tells the
        // two apart.
        activity.selectTab(activity.matchOddsView, LivelineFragment.of(R.id.odds_section), "MatchOddsFragment");
    }
}
