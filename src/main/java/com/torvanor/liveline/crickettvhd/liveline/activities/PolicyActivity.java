package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvanor.liveline.crickettvhd.R;

/**
 * Shows the app's privacy policy text, opened from the intro's privacy button.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The policy text comes entirely from the layout; nothing is loaded at runtime.
        setContentView(R.layout.activity_policy);
    }
}
