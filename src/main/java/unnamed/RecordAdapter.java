/*
 * Adapter over a caller-owned list of RecordItem. Each row inflates item_record and copies the
 * item's three strings into the rank, name and value text views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.liveline.crickettvhd.R;

import java.util.List;

/**
 * Shows a record table, one row per record in the order of the list: rank, player, value.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    public Context context;
    /**
     * The adapter keeps the caller's list itself, not a copy. After changing the list, the caller
     * has to notify the adapter before rows update.
     */
    public List<RecordItem> records;

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView rank, name, value;

        public RecordViewHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.txt_rank);
            name = itemView.findViewById(R.id.txt_name);
            value = itemView.findViewById(R.id.txt_value);
        }
    }

    public RecordAdapter(Context context, List<RecordItem> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so every index used here is inside records.
        RecordItem record = records.get(position);
        holder.rank.setText(record.rank);
        holder.name.setText(record.name);
        holder.value.setText(record.value);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows. A null list throws NullPointerException here.
        return records.size();
    }
}
