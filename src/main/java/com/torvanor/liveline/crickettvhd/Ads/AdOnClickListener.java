/*
 * Click handler that closes the loading dialog and then routes the user on, based on the first ad
 * config. The start ad type picks the path: "inter" shows an interstitial, "off" skips ads, and
 * any other value shows an app open ad. On the ad paths, navigation waits until the manager calls
 * the passed dismiss listener. The info screen status then picks Info_Activity or StartActivity.
 */
package com.torvanor.liveline.crickettvhd.Ads;

import android.content.Intent;
import android.view.View;

import com.torvanor.liveline.crickettvhd.Activity.StartActivity;
import com.torvanor.liveline.crickettvhd.liveline.activities.Info_Activity;

public class AdOnClickListener implements View.OnClickListener {
    public final AdManager manager;

    public AdOnClickListener(AdManager manager) {
        this.manager = manager;
    }

    public void onClick(View view) {
        manager.loadingDialog.dismiss();
        // With no configs loaded, the click only dismisses the dialog and the user stays on this
        // screen.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            if (AdManager.adConfigs.get(0).getStartAdType().equalsIgnoreCase("inter")) {
                AdManager.getInstance(AdManager.context).showInterstitial2(new AdManager.DismissListener() {
                    public void onDismissed() {
                        if (AdManager.adConfigs.get(0).getInfoScreenStatus().equalsIgnoreCase("on")) {
                            AdManager.context.startActivity(new Intent(AdManager.context, Info_Activity.class));
                        } else {
                            AdManager.context.startActivity(new Intent(AdManager.context, StartActivity.class));
                        }
                    }
                });
            } else if (AdManager.adConfigs.get(0).getStartAdType().equalsIgnoreCase("off")) {
                // No ad is involved here, so the same destination choice runs at once.
                if (AdManager.adConfigs.get(0).getInfoScreenStatus().equalsIgnoreCase("on")) {
                    AdManager.context.startActivity(new Intent(AdManager.context, Info_Activity.class));
                } else {
                    AdManager.context.startActivity(new Intent(AdManager.context, StartActivity.class));
                }
            } else {
                // Reached for any start ad type other than inter or off, matched without regard to
                // case.
                AdManager.getInstance(AdManager.context).showAppOpenAd(new AdManager.DismissListener() {
                    public void onDismissed() {
                        if (AdManager.adConfigs.get(0).getInfoScreenStatus().equalsIgnoreCase("on")) {
                            AdManager.context.startActivity(new Intent(AdManager.context, Info_Activity.class));
                        } else {
                            AdManager.context.startActivity(new Intent(AdManager.context, StartActivity.class));
                        }
                    }
                });
            }
        }
    }
}
