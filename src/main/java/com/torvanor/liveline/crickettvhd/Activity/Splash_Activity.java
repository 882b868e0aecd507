/*
 * Gates app start-up: after styling the status bar and marking the window secure, it checks six
 * package names through the package manager and shows an ExitHelper dialog if any of them is
 * found. Otherwise it reads the active network. With a connection it loads the ad configuration
 * through AdManager once notification permission is held; if the permission is missing it asks
 * with request code 112, and onRequestPermissionsResult finishes that path. Without a connection a
 * non-cancellable dialog with a retry listener is shown instead. The pause and resume callbacks
 * reapply WindowHelper.setSecure.
 */
package com.torvanor.liveline.crickettvhd.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.NetworkRetryListener;
import unnamed.WindowHelper;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Suppresses lint's new-API warning for the whole method, so calls such as setStatusBarColor
     * are not flagged.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled for the status bar
        // color set below to be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A light status bar makes the status icons dark, so they stay visible on the white bar.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_spl);
        WindowHelper.setSecure(this);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Look for installed network capture tools
        boolean networkCaptureInstalled = isAppInstalled("com.minhui.networkcapture");
        // All six lookups run before any branch, so every launch makes six package-manager queries
        // even when the first one matches.
        boolean networkCaptureProInstalled = isAppInstalled("com.minhui.networkcapture.pro");
        boolean packetCaptureInstalled = isAppInstalled("jp.co.taosoftware.android.packetcapture");

        boolean sslCaptureInstalled = isAppInstalled("app.greyshirts.sslcapture");

        boolean remoteCaptureInstalled = isAppInstalled("com.emanuelef.remote_capture");
        boolean netGuardInstalled = isAppInstalled("eu.faircode.netguard");

        // Each branch takes the same action, so the order only decides which match is tested
        // first; any match skips the network check and ad loading.
        if (networkCaptureInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else if (networkCaptureProInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else if (packetCaptureInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else if (sslCaptureInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else if (remoteCaptureInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else if (netGuardInstalled) {
            new ExitHelper(Splash_Activity.this).show();
        } else {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network, and the null
            // check below treats that as offline.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (isConnected) {
                try {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // Permission granted, proceed
                        AdManager.getInstance(Splash_Activity.this).loadAdConfig();
                    } else {
                        // Request permission
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                    }
                } catch (Exception e) {
                    // Any exception is rethrown unchecked, which crashes the activity instead of
                    // skipping the ad load.
                    throw new RuntimeException(e);
                }
            } else {
                Dialog dialog = new Dialog(Splash_Activity.this, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Neither an outside touch nor back closes this dialog, so the listener on the
                // network view is its only way forward.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.network_check);
                TextView textView = dialog.findViewById(R.id.network);
                textView.setOnClickListener(new NetworkRetryListener(dialog, 0));
                dialog.show();
            }
        }
    }

    /**
     * Reports a package as installed when getPackageInfo returns without NameNotFoundException;
     * the activity info requested by GET_ACTIVITIES is ignored.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowHelper.setSecure(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 112 must match the request code passed to requestPermissions in onCreate; results for
        // other codes are ignored here.
        if (requestCode == 112) {
            // An empty grantResults array, as from an interrupted request, counts as a denial, and
            // a denial finishes the splash without loading ads.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                AdManager.getInstance(Splash_Activity.this).loadAdConfig();
            } else {
                // Permission denied
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
