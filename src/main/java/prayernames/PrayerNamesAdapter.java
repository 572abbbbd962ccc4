/*
 * Binds three parallel string lists (names, Arabic forms and ids) to rows of three text fields.
 * Row i takes element i of each list, and getItemCount caps the rows at the shortest list. Rows
 * are inflated with the Context given to the constructor.
 */
package prayernames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import java.util.List;

/**
 * Shows the names of the prophets from three parallel lists: index i of each belongs to the same
 * prophet.
 */
public class PrayerNamesAdapter extends RecyclerView.Adapter<PrayerNamesAdapter.PrayerNameViewHolder> {

    private final List<String> names;
    private final List<String> arabic;
    private final List<String> ids;
    /**
     * Used only to inflate rows.
     */
    private final Context context;

    public PrayerNamesAdapter(List<String> names, List<String> arabic, List<String> ids, Context context) {
        this.names = names;
        this.arabic = arabic;
        this.ids = ids;
        this.context = context;
    }

    @Override
    public PrayerNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_prophet, parent, false);
        return new PrayerNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrayerNameViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.arabic.setText(arabic.get(position));
        // The ids are strings, so setText shows them as text rather than treating them as resource
        // ids.
        holder.id.setText(ids.get(position));
    }

    /**
     * Example: 25 names, 25 Arabic forms and 24 ids give 24 rows, so index 24 is never bound.
     */
    @Override
    public int getItemCount() {
        // A parse error can leave the lists one apart; only complete entries are shown.
        return Math.min(names.size(), Math.min(arabic.size(), ids.size()));
    }

    public class PrayerNameViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView arabic;
        private final TextView id;

        public PrayerNameViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.prophet_name);
            arabic = itemView.findViewById(R.id.prophet_arabic);
            id = itemView.findViewById(R.id.prophet_id);
        }
    }
}
