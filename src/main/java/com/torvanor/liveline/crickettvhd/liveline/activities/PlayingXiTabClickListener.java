package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.view.View;

import unnamed.PlayingXiFragment;

/**
 * The match screen's playing XI tab: marks it and shows both teams' players.
 */
public class PlayingXiTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PlayingXiTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the odds and stats tabs, this builds a fresh PlayingXiFragment on every click.
        activity.selectTab(activity.playingXiView, new PlayingXiFragment(), "PlayingXiFragment");
    }
}
