/*
 * Shows one player's profile page from the playerID extra. It loads a placeholder flag and the
 * player's headshot with Glide, binds the detail views and tabs, and shows a banner ad. When a
 * connection is present it sends a PlayerRequest through the presenter's repository, and the reply
 * goes to a PlayerCallback that wraps the presenter. Offline, it only shows a toast. Secure-window
 * setup runs on create, pause and resume.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;
import com.google.android.material.tabs.TabLayout;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.FinishOnClickListener;
import unnamed.ImageUrlBuilder;
import unnamed.NetworkUtils;
import unnamed.PlayerCallback;
import unnamed.PlayerPresenter;
import unnamed.PlayerRepository;
import unnamed.PlayerRequest;
import unnamed.PresenterCallback;
import unnamed.QueryCall;
import unnamed.WindowHelper;

public class PlayerDetailActivity extends AppCompatActivity {

    /**
     * Read from the playerID extra; when online, a null value makes Preconditions.checkNotNull
     * throw NullPointerException with the message playerID == null before any query is made.
     */
    public String playerId;

    public ImageView profileImage;
    public ImageView countryImage;
    public TextView nameText;
    public ImageView typeImage;
    public TextView ageText;
    public TextView countryText;
    public TextView battingStyleText;
    public TextView bowlingStyleText;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Closes the screen without calling ExitHelper.onBack, unlike the back key.
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        ExitHelper.onBack(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_player_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        Intent intent = getIntent();
        playerId = intent.getStringExtra("playerID");
        // Resets the static NetworkUtils flag before the connectivity check further down.
        NetworkUtils.networkChecked = false;
        AdManager.getInstance(PlayerDetailActivity.this).showBanner(findViewById(R.id.banner_ad));
        countryImage = findViewById(R.id.img_player_country);

        // The country slot starts with a fixed placeholder flag image.
        Glide.with(PlayerDetailActivity.this)
                .load("https://www.cricket.com/svgs/images/flag_empty.png")
                .into(countryImage);
        profileImage = findViewById(R.id.img_player_profile);
        RequestManager requestManager = Glide.with(PlayerDetailActivity.this);

        // The headshot address is a fixed prefix, then the player id, then a fixed suffix;
        // player_dummy is used as the placeholder and again on load failure.
        ImageUrlBuilder.buildRequest(new StringBuilder("https://images.cricket.com/players/"), playerId, "_headshot_safari.png", requestManager, R.drawable.player_dummy).error(R.drawable.player_dummy).into(profileImage);



        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new FinishOnClickListener(PlayerDetailActivity.this));

        nameText = findViewById(R.id.txt_player_name);
        typeImage = findViewById(R.id.img_player_type);
        ageText = findViewById(R.id.txt_player_age);
        countryText = findViewById(R.id.txt_player_country);
        battingStyleText = findViewById(R.id.txt_player_battingStyle);
        bowlingStyleText = findViewById(R.id.txt_player_bowlingStyle);
        tabLayout = findViewById(R.id.tab_player_state);
        viewPager = findViewById(R.id.viewPage_player_state);

        PlayerPresenter playerPresenter = new PlayerPresenter(PlayerDetailActivity.this);
        // The static callback is replaced with an empty PresenterCallback each time this screen is
        // created, which drops any callback set earlier.
        PlayerPresenter.callback = new PresenterCallback() {
        };
        // Online, the query goes through the presenter's static repository and its result goes to
        // PlayerCallback. Offline, only a toast appears and the detail views stay as laid out.
        if (NetworkUtils.isConnected(PlayerDetailActivity.this)) {
            PlayerRepository repository = PlayerPresenter.repository;
            Preconditions.checkNotNull(playerId, "playerID == null");
            QueryCall call = repository.query(new PlayerRequest(playerId));
            PlayerCallback playerCallback = new PlayerCallback(playerPresenter);
            call.enqueue(playerCallback);
        } else {
            Toast.makeText(playerPresenter.context, "Please turn on internet", Toast.LENGTH_SHORT).show();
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
