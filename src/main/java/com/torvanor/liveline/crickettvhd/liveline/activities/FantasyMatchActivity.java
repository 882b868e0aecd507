/*
 * Opens a screen for one fantasy team in one match. onCreate binds the layout's views and reads
 * the match id, team name and status from the launching intent. It then asks the shared repository
 * for that team's players. The answer comes back in a callback, which hands it, along with this
 * activity, to FantasyMatchUpdateTask on the UI thread. The fields are public so classes outside
 * this one can reach them.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.R;

import unnamed.FantasyMatchUpdateTask;
import unnamed.FantasyTeamPlayerAdapter;
import unnamed.MatchResponse;
import unnamed.PlayerCallback;
import unnamed.PlayerPresenter;
import unnamed.PlayerRequest;

/**
 * Shows one fantasy team's players in a match (extras "matchID", "fantasyTeamName",
 * "matchStatus"), filled by FantasyMatchUpdateTask.
 */
public class FantasyMatchActivity extends AppCompatActivity {
    public FantasyTeamPlayerAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public TextView statusView;
    public View liveIndicator;
    public String matchId, fantasyTeamName, matchStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which otherwise return null.
        setContentView(R.layout.activity_fantasy_match);
        titleView = findViewById(R.id.txt_title);
        statusView = findViewById(R.id.txt_status);
        liveIndicator = findViewById(R.id.live_indicator);
        recyclerView = findViewById(R.id.rv_players);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, so any of these three may be null and is
        // passed on as is.
        matchId = intent.getStringExtra("matchID");
        fantasyTeamName = intent.getStringExtra("fantasyTeamName");
        matchStatus = intent.getStringExtra("matchStatus");

        PlayerPresenter presenter = new PlayerPresenter(this);
        // After the kind come the names "matchId" and "teamName", each followed by its value from
        // the intent.
        PlayerRequest request = new PlayerRequest(PlayerRequest.PLAYERS, "matchId", matchId, "teamName", fantasyTeamName);
        // The repository is reached through a static field of PlayerPresenter, not through the
        // presenter built above, which is only handed to the callback.
        PlayerPresenter.repository.query(request).enqueue(new PlayerCallback(presenter) {
            @Override
            public void onResponse(Object answer) {
                // The answer must be a MatchResponse.MatchInfo or the cast throws. runOnUiThread
                // runs the task at once when already on the UI thread and posts it otherwise.
                runOnUiThread(new FantasyMatchUpdateTask(FantasyMatchActivity.this, (MatchResponse.MatchInfo) answer));
            }
        });
    }
}
