package unnamed;

import android.view.View;

import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.HomeActivity;

/**
 * The match screen's live line tab: marks it and shows the live line.
 */
public class LivelineTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LivelineTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap builds a new fragment for the live line section. Its tag is passed to selectTab
        // along with the tab view.
        activity.selectTab(activity.liveLineView, LivelineFragment.of(R.id.liveline_section), "LivelineFragment");
    }
}
