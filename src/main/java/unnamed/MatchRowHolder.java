package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.R;

/**
 * A fantasy match or team row; item is what the row was bound to.
 */
public class MatchRowHolder extends RecyclerView.ViewHolder {
    /**
     * It is typed Object so that one holder type can serve rows bound to different things.
     */
    public Object item;
    public final TextView nameText;

    public MatchRowHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.txt_name);
    }
}
