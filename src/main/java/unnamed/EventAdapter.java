/*
 * Binds a list of Event items to RecyclerView rows. Each row is inflated from item_event, shows
 * the event's video title and its channel logo loaded by Glide, and gets a click listener built
 * from this adapter and the row's position. The adapter holds the list reference it was given, so
 * the row count follows later changes to that list once the view is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvanor.liveline.crickettvhd.R;

import java.util.List;

/**
 * A row per channel of one league (its logo and title); a tap goes through MatchClickListener.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    public final Context context;
    public final List<Event> events;
    /**
     * Not read inside this adapter. The click listener is handed the whole adapter, so this value
     * travels with it.
     */
    public final int eventPosition;

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView titleText;

        public EventViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.logo);
            titleText = view.findViewById(R.id.title);
        }
    }

    public EventAdapter(Context context, List<Event> events, int eventPosition) {
        this.context = context;
        this.events = events;
        this.eventPosition = eventPosition;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new EventViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        holder.titleText.setText(events.get(position).getVideoTitle());
        Glide.with(context).load(events.get(position).getChannelLogo()).into(holder.logoView);
        // A new listener is set on every bind, so a recycled row carries its current position
        // rather than the one it was first bound at.
        holder.itemView.setOnClickListener(new MatchClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
