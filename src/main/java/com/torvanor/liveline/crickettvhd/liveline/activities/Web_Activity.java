/*
 * Opens a web page full screen in a WebView created in code, taking its address and an optional
 * landscape mode from the launching intent.
 */
package com.torvanor.liveline.crickettvhd.liveline.activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a channel's web page ("Url") in a WebView; a "screen_mode" of "landscape" turns the screen.
 */
public class Web_Activity extends AppCompatActivity {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equalsIgnoreCase gives false for a null extra, so a missing "screen_mode" keeps the
        // default orientation, and any case of "landscape" matches.
        if ("landscape".equalsIgnoreCase(getIntent().getStringExtra("screen_mode"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
