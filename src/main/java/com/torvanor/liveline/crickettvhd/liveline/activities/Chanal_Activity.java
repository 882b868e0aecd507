/*
 * Shows the events of one league, taken from the shared LeagueCache.current, with the league name
 * as the title and a native ad at the top. The intent chooses the league by its index
 * ("event_position"), so LeagueCache.current must already hold that league when the screen starts,
 * for example after Event_Chanal has stored a response. The window gets a white status bar with
 * dark icons and is marked secure.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.EventAdapter;
import unnamed.ExitHelper;
import unnamed.LeagueCache;
import unnamed.WindowHelper;

public class Chanal_Activity extends AppCompatActivity {
    public String league;
    public int eventPosition;
    public TextView titleView;
    @Override
    public void onBackPressed() {
        // Back closes this screen without calling super, then passes the activity to
        // ExitHelper.exit.
        finish();
        ExitHelper.exit(this);
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow(); // in Activity's onCreate() for instance
        // Translucent status has to be cleared and system bar backgrounds enabled for
        // setStatusBarColor to take effect; the light-status-bar flag makes the status icons dark
        // so they stay visible on white.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_chanal);
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        try {
            AdManager adManager = AdManager.getInstance(Chanal_Activity.this);
            ViewGroup adContainer = findViewById(R.id.small_native_ad);
            adManager.showNativeAd(adContainer);
        }
        catch (Exception er){
            // Any exception from ad setup is wrapped and rethrown, so it still leaves onCreate
            // unhandled.
            throw new RuntimeException(er);
        }

        titleView = findViewById(R.id.title);

        if (getIntent() !=null){
            // The position defaults to 0 when the extra is missing. league stays null in that
            // case, and setText(null) then shows an empty title.
            eventPosition= getIntent().getIntExtra("event_position",0);
            league= getIntent().getStringExtra("league");

        }
        titleView.setText(league);





        RecyclerView eventList = findViewById(R.id.event_list);

        // The index is read from the cached list, so position 2 needs at least three leagues in
        // LeagueCache.current. The same position is also passed to the adapter.
        EventAdapter adapter =new EventAdapter(this,LeagueCache.current.getLeagues().get(eventPosition).getEvents(),eventPosition);
        eventList.setAdapter(adapter);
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
