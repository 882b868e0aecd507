/*
 * Binds one team's innings heading row in a collapsible list layout. The toggle icon swaps between
 * two drawables on collapse and expand, and onResolved fills in the team name with its innings
 * ordinal and the score. The context and heading given to the constructor are kept for those
 * calls.
 */
package com.torvanor.liveline.crickettvhd.liveline.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Layout;
import com.torvanor.liveline.crickettvhd.R;

import unnamed.TeamPlayerHeadings;

@Layout(R.layout.ll_team_head_bar_layout)
public class TeamPlayerHeadingView {

    private Context mContext;
    private TeamPlayerHeadings.TeamHeading mHeading;
    private int mParentPosition;
    private TextView headingTxt, headingTeamScore;
    private LinearLayout toggleView;
    private ImageView toggleIcon;

    public TeamPlayerHeadingView(Context context, TeamPlayerHeadings.TeamHeading heading) {
        mContext = context;
        mHeading = heading;
    }

    private void onCollapse() {
        // Collapsing shows ic_expand_less.
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
    }

    private void onExpand() {
        // Expanding shows ic_expand_more, the same icon onResolved starts with.
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
    }

    private void onResolved() {
        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            // Innings 1 reads "Name (1st Innings)", 2 "Name (2nd Innings)", 3 "3rd" and 4 "4th".
            if (mHeading.getInnings() == 1) {
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInnings() + "st Innings)");
            } else {
                // Any innings value other than 1, 2 or 3 falls through to "th".
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInnings() + (mHeading.getInnings() == 2 ? "nd" : mHeading.getInnings() == 3 ? "rd" : "th") + " Innings)");
            }
            // The score is wrapped in spaced brackets, so a score of 150/3 shows as " ( 150/3 )".
            headingTeamScore.setText(" ( " + mHeading.getScore() + " )");

        } catch (Exception e) {
            // The exception is printed and swallowed. Views set before the failure keep their new
            // values, and later ones keep their old values.
            e.printStackTrace();
        }
    }
}
