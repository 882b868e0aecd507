package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.view.View;

import com.torvanor.liveline.crickettvhd.R;

import unnamed.LivelineFragment;

/**
 * The match screen's stats tab: marks it and shows the feed's balls, fours and sixes.
 */
public class StatsTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StatsTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shares LivelineFragment with the match odds tab; R.id.stats_section picks the stats
        // section instead.
        activity.selectTab(activity.statsView, LivelineFragment.of(R.id.stats_section), "StatsFragment");
    }
}
