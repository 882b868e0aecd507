/*
 * Handles a tap on an EventAdapter row, with one of three outcomes chosen from the event at the
 * stored position. An empty url shows a no-match dialog. Otherwise, a non-empty web url opens
 * Web_Activity, and if that is empty, Paly_Link is started with the url plus logo and margin
 * extras. Both activity routes first show an interstitial through AdManager and start the activity
 * only in its dismiss callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.liveline.activities.Paly_Link;
import com.torvanor.liveline.crickettvhd.liveline.activities.Web_Activity;

public class MatchClickListener implements View.OnClickListener {
    public final EventAdapter adapter;
    /**
     * Used to index adapter.events each time an event is read, including later inside the dismiss
     * callbacks.
     */
    public final int position;

    public MatchClickListener(EventAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The url is checked before the web url, so an event with an empty url shows the
            // dialog even if its web url is set. A null url throws NullPointerException, which the
            // catch rethrows.
            if (adapter.events.get(position).getUrl().equals("")) {
                // Show no match dialog
                Dialog dialog = new Dialog(adapter.context);
                // It must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.no_match);
                // Back presses and outside taps do not close the dialog; only its own buttons can.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogListener(dialog));
                dialog.findViewById(R.id.tv_submit).setOnClickListener(new SubmitDialogListener(dialog));
                // A transparent window background drops the default dialog frame, leaving the
                // layout's own background visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
                // Full width, content height.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (!adapter.events.get(position).getWebUrl().equalsIgnoreCase("")) {
                // Show an ad, then open the web activity
                AdManager.getInstance(adapter.context).showInterstitial(new AdManager.DismissListener() {
                    @Override // com.torvanor.liveline.crickettvhd.Ads.AdManager.DismissListener
                    public void onDismissed() {
                        // The event is read again when the ad is dismissed, not at click time, so
                        // it uses whatever the list holds at that position then.
                        adapter.context.startActivity(new Intent(adapter.context, Web_Activity.class)
                                .putExtra("Url", adapter.events.get(position).getWebUrl())
                                .putExtra("screen_mode", adapter.events.get(position).getScreenMode()));
                    }
                });
            } else {
                // Show an ad, then start Paly_Link activity
                AdManager.getInstance(adapter.context).showInterstitial(new AdManager.DismissListener() {
                    @Override // com.torvanor.liveline.crickettvhd.Ads.AdManager.DismissListener
                    public void onDismissed() {
                        // Extra keys, such as "chanal_logo", are sent exactly as written. The
                        // receiving activity sees each value under that name.
                        adapter.context.startActivity(new Intent(adapter.context, Paly_Link.class)
                                .putExtra("Url", adapter.events.get(position).getUrl())
                                .putExtra("video_title", adapter.events.get(position).getVideoTitle())
                                .putExtra("chanal_logo", adapter.events.get(position).getChannelLogo())
                                .putExtra("logo_height", adapter.events.get(position).getLogoHeight())
                                .putExtra("logo_width", adapter.events.get(position).getLogoWidth())
                                .putExtra("top_margin", adapter.events.get(position).getTopMargin())
                                .putExtra("right_margin", adapter.events.get(position).getRightMargin())
                                .putExtra("league_logo", adapter.events.get(position).getLeagueLogo())
                                .putExtra("league_logo_height", adapter.events.get(position).getLeagueLogoHeight())
                                .putExtra("league_logo_width", adapter.events.get(position).getLeagueLogoWidth())
                                .putExtra("league_top_margin", adapter.events.get(position).getLeagueTopMargin())
                                .putExtra("league_left_margin", adapter.events.get(position).getLeagueLeftMargin()));
                    }
                });
            }
        } catch (Exception exception) {
            // Any exception from the click handling, including a null getter result, is rethrown
            // unchecked and leaves onClick.
            throw new RuntimeException(exception);
        }
    }
}
