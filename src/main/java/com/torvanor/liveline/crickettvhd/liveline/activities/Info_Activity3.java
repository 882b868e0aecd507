/*
 * Runs the third onboarding step, with the same layout pattern as the previous one. It shows a
 * native and a banner ad, and each of ten choice buttons opens Info_Activity4 behind an
 * interstitial ad. The tapped choice is not stored or passed on. Back finishes the screen and then
 * calls ExitHelper.onBack. Secure-window handling repeats on create, pause and resume.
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

public class Info_Activity3 extends AppCompatActivity {

    /**
     * The shared handler for all ten choices; Info_Activity4 starts only when AdManager invokes
     * the callback.
     */
    public void openNext() {
        AdManager.getInstance(Info_Activity3.this).showInterstitial(() -> startActivity(new Intent(Info_Activity3.this, Info_Activity4.class)));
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
        setContentView(R.layout.activity_info3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        // An exception from either ad call is rethrown unchecked, so onCreate ends before the
        // choice buttons are wired.
        try{
            AdManager.getInstance(Info_Activity3.this).showNativeAd(findViewById(R.id.native_ad));
         AdManager.getInstance(Info_Activity3.this).showBanner(findViewById(R.id.banner_ad));

            } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // All ten c_ views get an identical handler; the id tapped does not change the
        // destination.
        findViewById(R.id.c_1).setOnClickListener(view -> openNext());
        findViewById(R.id.c_2).setOnClickListener(view -> openNext());
        findViewById(R.id.c_3).setOnClickListener(view -> openNext());
        findViewById(R.id.c_4).setOnClickListener(view -> openNext());
        findViewById(R.id.c_5).setOnClickListener(view -> openNext());
        findViewById(R.id.c_6).setOnClickListener(view -> openNext());
        findViewById(R.id.c_7).setOnClickListener(view -> openNext());
        findViewById(R.id.c_8).setOnClickListener(view -> openNext());
        findViewById(R.id.c_9).setOnClickListener(view -> openNext());
        findViewById(R.id.c_10).setOnClickListener(view -> openNext());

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
