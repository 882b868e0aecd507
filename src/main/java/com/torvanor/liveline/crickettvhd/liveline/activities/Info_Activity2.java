/*
 * Runs the second onboarding step: it shows a native and a banner ad and offers six language
 * buttons. Every button does the same thing, opening Info_Activity3 behind an interstitial ad, and
 * which one was tapped is not recorded. Back finishes the screen and passes it to
 * ExitHelper.onBack. The window is kept secure with FLAG_SECURE in onCreate and
 * WindowHelper.setSecure on create, pause and resume.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.WindowHelper;

public class Info_Activity2 extends AppCompatActivity {


    /**
     * Every language button calls this, so the next screen starts only when AdManager runs the
     * callback given to showInterstitial.
     */
    public void openNext() {
        AdManager.getInstance(Info_Activity2.this).showInterstitial(() -> startActivity(new Intent(Info_Activity2.this, Info_Activity3.class)));
    }

    @Override
    public void onBackPressed() {
        // finish() runs before ExitHelper.onBack, so the activity is already closing when the
        // helper receives it.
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
        setContentView(R.layout.activity_info2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        // A failure in either ad call is rethrown unchecked and stops onCreate before any language
        // button gets a listener.
        try{
            AdManager.getInstance(Info_Activity2.this).showNativeAd(findViewById(R.id.native_ad));
            AdManager.getInstance(Info_Activity2.this).showBanner(findViewById(R.id.banner_ad));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        findViewById(R.id.lang1).setOnClickListener(view -> openNext());
        findViewById(R.id.lang2).setOnClickListener(view -> openNext());
        findViewById(R.id.lang3).setOnClickListener(view -> openNext());
        findViewById(R.id.lang4).setOnClickListener(view -> openNext());
        findViewById(R.id.lang5).setOnClickListener(view -> openNext());
        findViewById(R.id.lang6).setOnClickListener(view -> openNext());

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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
