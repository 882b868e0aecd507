/*
 * Home menu screen: after the same status-bar styling and secure-window setup, it fills the
 * native_ad and banner_ad views through AdManager and attaches click listeners to six menu views.
 * Five of them always show an interstitial and start their target class only from the
 * DismissListener, so navigation waits for AdManager to report that the ad has finished. The
 * live_watch view depends on the first entry of the static AdManager.adConfigs: status "on" gives
 * the same interstitial-then-navigate path, any other status opens a no_match dialog, and a null
 * or empty list leaves it without a listener. Back finishes the screen and calls
 * ExitHelper.finishApp.
 */
package com.torvanor.liveline.crickettvhd.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Event_Chanal;
import com.torvanor.liveline.crickettvhd.liveline.activities.Fantasy_Activity;
import com.torvanor.liveline.crickettvhd.liveline.fragments.MultipleMatchFragment;
import com.torvanor.liveline.crickettvhd.liveline.fragments.ResultsFragment;
import com.torvanor.liveline.crickettvhd.liveline.fragments.UpcomingMatchFragment;
import com.torvanor.liveline.crickettvhd.sqadew.Activity.Record_cornerActivity;

import unnamed.CloseDialogListener;
import unnamed.ExitHelper;
import unnamed.SubmitDialogListener;
import unnamed.WindowHelper;

public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        // Both ad calls share one try block. An exception from either is rethrown unchecked and
        // crashes the screen, and the banner is skipped if the native call throws.
        try {
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_ad));
            AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ad));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Only the first config entry is read. A status of "ON" or "on" takes the interstitial
        // path, while "off" or any other value opens the dialog. With a null or empty list,
        // tapping live_watch does nothing.
        if (AdManager.adConfigs != null && !AdManager.adConfigs.isEmpty()) {
            if (AdManager.adConfigs.get(0).getStatus().equalsIgnoreCase("on")) {
                findViewById(R.id.live_watch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The intent is started inside onDismissed, so the next screen opens only
                        // after AdManager calls the listener.
                        AdManager.getInstance(StartActivity.this)
                                .showInterstitial(new AdManager.DismissListener() {
                                    @Override
                                    public void onDismissed() {
                                        Intent intent = new Intent(StartActivity.this, Event_Chanal.class);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
            } else {
                findViewById(R.id.live_watch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fresh dialog is built on every tap. Back cannot close it, and iv_close
                        // and tv_submit are the views given listeners.
                        Dialog dialog = new Dialog(StartActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.no_match);
                        dialog.setCancelable(false);
                        dialog.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogListener(dialog));

                        dialog.findViewById(R.id.tv_submit).setOnClickListener(new SubmitDialogListener(dialog));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The animation style is set on the window attributes before show(), so
                        // the opening transition uses it.
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                        // The full-width layout is applied after show(), once the dialog window
                        // has been set up.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                });
            }
        }

        // The fantasy, series, upcoming, result and record views all follow this pattern and
        // differ only in the class passed to the Intent.
        findViewById(R.id.fantasy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this)
                        .showInterstitial(new AdManager.DismissListener() {
                            @Override
                            public void onDismissed() {
                                Intent intent = new Intent(StartActivity.this, Fantasy_Activity.class);
                                startActivity(intent);
                            }
                        });
            }
        });

        findViewById(R.id.series).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this)
                        .showInterstitial(new AdManager.DismissListener() {
                            @Override
                            public void onDismissed() {
                                Intent intent = new Intent(StartActivity.this, MultipleMatchFragment.class);
                                startActivity(intent);
                            }
                        });

            }
        });

        findViewById(R.id.upcoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this)
                        .showInterstitial(new AdManager.DismissListener() {
                            @Override
                            public void onDismissed() {
                                Intent intent = new Intent(StartActivity.this, UpcomingMatchFragment.class);
                                startActivity(intent);
                            }
                        });
            }
        });

        findViewById(R.id.result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this)
                        .showInterstitial(new AdManager.DismissListener() {
                            @Override
                            public void onDismissed() {
                                Intent intent = new Intent(StartActivity.this, ResultsFragment.class);
                                startActivity(intent);
                            }
                        });
            }
        });

        findViewById(R.id.record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this)
                        .showInterstitial(new AdManager.DismissListener() {
                            @Override
                            public void onDismissed() {
                                Intent intent = new Intent(StartActivity.this, Record_cornerActivity.class);
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish closes this screen, and then
        // ExitHelper.finishApp is called with this activity.
        finish();
        ExitHelper.finishApp(StartActivity.this);
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; no ad or dialog cleanup happens here.
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume both reapply WindowHelper.setSecure, in addition to the flag set in
        // onCreate.
        WindowHelper.setSecure(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }
}
