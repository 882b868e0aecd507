package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.view.View;

import java.util.List;

import unnamed.MatchListAdapter;
import unnamed.MatchResponse;

/**
 * Shows the teams of a match on FantasyTeamActivity. Its ClickHandler is the rows' listener, which
 * FantasyTeamClickListener reads to reach the activity.
 */
public class MatchListController {
    public final FantasyTeamActivity activity;

    public MatchListController(FantasyTeamActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh adapter in place of the old one, and the progress bar is hidden
     * only once the list is set.
     */
    public void showTeams(List<MatchResponse.Detail> teams) {
        activity.adapter = new MatchListAdapter(activity, teams, new ClickHandler(this));
        activity.teamList.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * Carries the controller so that the rows' click listener can reach owner.activity.
     */
    public static class ClickHandler implements MatchListAdapter.OnMatchClickListener {
        public final MatchListController owner;

        public ClickHandler(MatchListController owner) {
            this.owner = owner;
        }
    }
}
