/*
 * Runs the first onboarding screen: a native and a banner ad, a start button that opens
 * Info_Activity2 behind an interstitial ad, and buttons for the privacy policy, sharing the app
 * and rating it in the store. Pressing back never closes the screen directly. It opens a fixed
 * exit dialog whose continue and exit buttons are handled by ExitContinueListener and
 * ExitCloseListener. FLAG_SECURE and WindowHelper.setSecure are applied in onCreate and again on
 * every pause and resume.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitCloseListener;
import unnamed.ExitContinueListener;
import unnamed.WindowHelper;

public class Info_Activity extends AppCompatActivity {

    public Dialog exitDialog;

    @Override
    public void onBackPressed() {
        // A fresh dialog is built on every back press rather than reusing the field, and the
        // default back handling is never called, so the activity stays open until a dialog button
        // acts.
        exitDialog = new Dialog(Info_Activity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_dg);
        // The native ad slot is filled only when AdManager has at least one ad config; with a null
        // or empty list the container stays as the layout defines it.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            ViewGroup nativeContainerExit = exitDialog.findViewById(R.id.exit_native);
            AdManager.getInstance(Info_Activity.this).showNativeAd(nativeContainerExit);
        }
        ImageView continueButton = exitDialog.findViewById(R.id.continuee);
        continueButton.setOnClickListener(new ExitContinueListener(Info_Activity.this));
        ImageView exitButton = exitDialog.findViewById(R.id.exit);
        exitButton.setOnClickListener(new ExitCloseListener(Info_Activity.this));
        // Neither an outside touch nor the back key dismisses the dialog, so the continue and exit
        // listeners are the only way out of it.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Window sizing comes after setContentView: full screen width, height fitted to the
        // content, and a transparent background so only the layout's own drawing shows.
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing translucency and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect; the light-status-bar flag turns the icons dark so they
        // stay visible on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_info);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; onPause and
        // onResume apply it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        // Any exception from either ad call is rethrown unchecked, which ends onCreate before the
        // buttons are wired.
        try{
            AdManager.getInstance(Info_Activity.this).showNativeAd(findViewById(R.id.native_ad));
            AdManager.getInstance(Info_Activity.this).showBanner(findViewById(R.id.banner_ad));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Opening the next step is handed to showInterstitial as a callback, so Info_Activity2
        // starts only when AdManager runs it.
        findViewById(R.id.start).setOnClickListener(view -> AdManager.getInstance(Info_Activity.this).showInterstitial(() -> startActivity(new Intent(Info_Activity.this, Info_Activity2.class))));
        findViewById(R.id.img_privacy).setOnClickListener(view -> startActivity(new Intent(Info_Activity.this, PolicyActivity.class)));
        findViewById(R.id.img_share).setOnClickListener(view -> {
            String shareBody = getPackageName();
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a store page link built from this app's own package name.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + shareBody);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, "Share app via"));
        });
        findViewById(R.id.img_rate).setOnClickListener(view -> {
            Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(getPackageName()).toString());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                // When no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the same page is opened through the web address
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowHelper.setSecure(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
