/*
 * Plays a stream full screen by hosting a PlayerFragment. Stream title, URL, user agent, and the
 * size and margins of a channel logo and a league logo are read from the launching intent and
 * passed to the fragment as arguments. A FullScreenEvent on EventBus keeps the fullScreen flag in
 * step, and back presses use it to leave full screen first and close the screen only on a later
 * press. Registration with the bus lasts from onCreate to onDestroy.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvanor.liveline.crickettvhd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ExitHelper;
import unnamed.FullScreenEvent;
import unnamed.PlayerFragment;
import unnamed.WindowHelper;

public class Paly_Link extends AppCompatActivity {

    /**
     * Starts true, so the first back press leaves full screen instead of closing the activity.
     */
    public boolean fullScreen = true;
    public boolean userAgentOn = false;
    public String streamName = "";
    public String streamUrl = "";
    public String userAgent = "";

    public String chanalLogo = "";
    public int chanalLogoHeight;
    public int chanalLogoWidth;
    public int topMargin;
    public int rightMargin;

    public String leagueLogo = "";
    public int leagueLogoHeight;
    public int leagueLogoWidth;
    public int leagueTopMargin;
    public int leagueLeftMargin;


    /**
     * While registered, this receives every FullScreenEvent posted on the default bus, including
     * the one onBackPressed posts itself.
     */
    @Subscribe
    public void getFullScreen(FullScreenEvent e) {
        fullScreen = e.fullScreen;
    }



    @Override
    public void onBackPressed() {
        // Trace: fullScreen is true, back posts an event with false, this activity's own
        // subscriber sets fullScreen to false, and the next back press takes the else branch and
        // closes.
        if (fullScreen) {
            FullScreenEvent fullscreen = new FullScreenEvent();
            fullscreen.fullScreen = false;
            EventBus.getDefault().post(fullscreen);
        } else {
            super.onBackPressed();
            ExitHelper.onBack(this);
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Forces a left-to-right layout whatever the locale; any exception is only printed.
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Exception iException) {
            iException.printStackTrace();
        }
        // requestWindowFeature must run before setContentView, otherwise the window rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        WindowHelper.setSecure(this);

        Intent intent = getIntent();
        streamName = intent.getStringExtra("video_title");
        streamUrl = intent.getStringExtra("Url");
        userAgent = intent.getStringExtra("video_agent");
        chanalLogo = intent.getStringExtra("chanal_logo");
        // Missing extras fall back to defaults: for example, with no logo extras the channel logo
        // is 400 wide and 200 high, with margins of 125 at the top and 250 at the right.
        chanalLogoHeight = intent.getIntExtra("logo_height",200);
        chanalLogoWidth = intent.getIntExtra("logo_width",400);
        topMargin = intent.getIntExtra("top_margin",125);
        rightMargin = intent.getIntExtra("right_margin",250);

        leagueLogo = intent.getStringExtra("league_logo");
        leagueLogoHeight = intent.getIntExtra("league_logo_height",200);
        leagueLogoWidth = intent.getIntExtra("league_logo_width",400);
        leagueTopMargin = intent.getIntExtra("league_top_margin",125);
        leagueLeftMargin = intent.getIntExtra("league_left_margin",250);
        // Normalises the agent: null or "" gives userAgent "" with userAgentOn false, while any
        // non-empty value is kept and turns userAgentOn true.
        if (userAgent != null) {
            if (userAgent.isEmpty()) {
                userAgentOn = false;
                userAgent = "";
            } else {
                userAgentOn = true;
            }
        } else {
            userAgentOn = false;
            userAgent = "";
        }

        // Pairs with the unregister in onDestroy; without it getFullScreen never runs and back
        // would keep posting events without ever closing.
        EventBus.getDefault().register(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FrameLayout frameLayout = findViewById(R.id.playerSection);
        // Stretches the player container to fill its RelativeLayout parent.
        frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment playerFragment = new PlayerFragment();
        // Some intent keys are renamed for the fragment: Url becomes streamUrl, video_title
        // becomes streamName and video_agent becomes userAgent. The derived userAgentOnOff flag is
        // added.
        Bundle arguments = new Bundle();
        arguments.putString("streamUrl", streamUrl);
        arguments.putString("streamName", streamName);
        arguments.putString("userAgent", userAgent);
        arguments.putBoolean("userAgentOnOff", userAgentOn);
        arguments.putString("chanal_logo", chanalLogo);
        arguments.putInt("logo_width", chanalLogoWidth);
        arguments.putInt("logo_height", chanalLogoHeight);
        arguments.putInt("top_margin", topMargin);
        arguments.putInt("right_margin", rightMargin);
        arguments.putString("league_logo", leagueLogo);
        arguments.putInt("league_logo_width", leagueLogoWidth);
        arguments.putInt("league_logo_height", leagueLogoHeight);
        arguments.putInt("league_top_margin", leagueTopMargin);
        arguments.putInt("league_left_margin", leagueLeftMargin);
        playerFragment.setArguments(arguments);
        // Only on the first onCreate: after a configuration change the fragment manager restores
        // the PlayerFragment already added.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.playerSection, playerFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and holding on to, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
