/*
 * A menu of ten record categories, each opening Record_DataActivity with the "ttl" key that
 * selects one table there. onCreate styles the status bar, secures the window, requests a small
 * native banner ad, and looks up the back arrow and ten tiles by id. Each tile gets its own click
 * listener. A tile tap first asks AdManager to show an interstitial; the data screen starts only
 * when the ad's DismissListener fires. WindowHelper.setSecure runs again in onResume and onPause.
 */
package com.torvanor.liveline.crickettvhd.sqadew.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.WindowHelper;

public class Record_cornerActivity extends AppCompatActivity {
    public ImageView back;
    /**
     * Tile-to-key mapping set in the listeners below: run a1, sixes a2, scores a3, srate a4,
     * fifties a5, centuries a6, ffifties a7, fcenturies a8, wickets a9, economy a10. These keys
     * must match the strings compared in Record_DataActivity.
     */
    public RelativeLayout run, sixes, scores, srate, fifties, centuries, ffifties, fcenturies, wickets, economy;
@Override
public void onBackPressed()
    {
        // Finishes directly, skipping the default back handling. The back arrow below also routes
        // here.
        finish();
    }
    /**
     * The suppression only silences the lint check for ids missing from the inflated layout. At
     * run time, a missing id makes findViewById return null and the matching setOnClickListener
     * call throw.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Same status-bar setup as the data screen. The translucent flag is cleared and the
        // bar-background flag added so the white color and dark icons apply.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(getResources().getColor(R.color.white));

        setContentView(R.layout.activity_record_corner);
        // The window flag and WindowHelper.setSecure are both applied right after setContentView,
        // before any ad or tile setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        // Load banner ad
        ViewGroup nativeSmallBannerAdContainer = findViewById(R.id.small_native_banner_ad);

        // Uses showNativeBannerAd with the small banner container, unlike the full native ad on
        // the data screen.
        AdManager.getInstance(this).showNativeBannerAd(nativeSmallBannerAdContainer);

        back = findViewById(R.id.back);
        run = findViewById(R.id.run);
        sixes = findViewById(R.id.sixes);
        scores = findViewById(R.id.scores);
        srate = findViewById(R.id.srate);
        fifties = findViewById(R.id.fifties);
        centuries = findViewById(R.id.centuries);
        ffifties = findViewById(R.id.ffifties);
        fcenturies = findViewById(R.id.fcenturies);
        wickets = findViewById(R.id.wickets);
        economy = findViewById(R.id.economy);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next screen opens only from onDismissed. Whether a tap navigates therefore
                // depends on AdManager calling this listener, including when no interstitial is
                // available.
                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a1" selects the Most Run table.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a1"));
                    }
                });
            }
        });


        sixes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a2" selects Most Sixes. Each listener builds a new Intent per
                        // dismissal.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a2"));
                    }
                });
            }
        });

        scores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a3" selects Highest Scores.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a3"));
                    }
                });
            }
        });

        srate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a4" selects the strike-rate table.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a4"));
                    }
                });
            }
        });

        fifties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a5" selects Most Fifties, not the fastest-fifties table, which uses
                        // "a7".
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a5"));
                    }
                });
            }
        });

        centuries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a6" selects Most Centuries. The fastest-centuries table uses "a8".
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a6"));
                    }
                });
            }
        });

        ffifties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // The ffifties tile sends "a7", Fastest Fifties.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a7"));
                    }
                });
            }
        });

        fcenturies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // The fcenturies tile sends "a8", Fastest Centuries.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a8"));
                    }
                });
            }
        });

        wickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a9" selects Most Wickets.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a9"));
                    }
                });
            }
        });

        economy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(Record_cornerActivity.this).showInterstitial(new AdManager.DismissListener() {
                    @Override
                    public void onDismissed() {
                        // "a10" is matched exactly by equalsIgnoreCase, so it never opens the "a1"
                        // table.
                        startActivity(new Intent(Record_cornerActivity.this, Record_DataActivity.class).putExtra("ttl","a10"));
                    }
                });
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // WindowHelper.setSecure runs again on every resume, on top of the call in onCreate.
        WindowHelper.setSecure(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The secure call is repeated while the activity goes to the background, as it is on
        // resume.
        WindowHelper.setSecure(this);
    }
}
