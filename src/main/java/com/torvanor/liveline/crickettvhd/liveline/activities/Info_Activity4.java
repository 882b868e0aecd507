/*
 * Runs the last onboarding step: the user picks one of two gender images, and that reveals a
 * continue button that leads to StartActivity behind an interstitial ad. The pick exists only as
 * which image shows its pressed drawable and is not passed to the next screen. Ads, back handling
 * and secure-window setup follow the same pattern as the earlier steps.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.ExitHelper;
import unnamed.WindowHelper;

public class Info_Activity4 extends AppCompatActivity {

    /**
     * Made visible by either image's click handler, so continuing requires a pick first, provided
     * the layout starts it hidden.
     */
    public Button continueButton;
    public ImageView femaleImage;
    public ImageView maleImage;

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
        setContentView(R.layout.activity_info4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);

        try{
            AdManager.getInstance(Info_Activity4.this).showNativeAd(findViewById(R.id.native_ad));
            AdManager.getInstance(Info_Activity4.this).showBanner(findViewById(R.id.banner_ad));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        maleImage = findViewById(R.id.img_male);
        femaleImage = findViewById(R.id.img_female);

        continueButton = findViewById(R.id.continue1);

        // Each image handler swaps both drawables so exactly one looks pressed; for example,
        // tapping male sets male_press and female_unpress, and tapping female reverses them.
        maleImage.setOnClickListener(view -> {
            maleImage.setImageResource(R.drawable.male_press);
            femaleImage.setImageResource(R.drawable.female_unpress);
            continueButton.setVisibility(View.VISIBLE);
        });
        femaleImage.setOnClickListener(view -> {
            maleImage.setImageResource(R.drawable.male_unpress);
            femaleImage.setImageResource(R.drawable.female_press);
            continueButton.setVisibility(View.VISIBLE);
        });
        // The new screen opens only when AdManager runs the interstitial callback, and no extra
        // about the chosen image is added to the intent.
        continueButton.setOnClickListener(
                view -> AdManager.getInstance(Info_Activity4.this).showInterstitial(() -> startActivity(new Intent(Info_Activity4.this, StartActivity.class)))
        );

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
