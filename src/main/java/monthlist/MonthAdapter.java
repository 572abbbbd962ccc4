/*
 * Binds a list of month sections to rows with two text fields. The list given to the constructor
 * is kept and read at bind time. setItems refills that same list in place and tells the
 * RecyclerView that everything changed.
 */
package monthlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import section.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each month section's name and description.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    /**
     * Must be mutable and non-null for setItems; only getItemCount allows null, reporting zero
     * rows.
     */
    private final List<SectionItem> items;

    public MonthAdapter(List<SectionItem> items) {
        this.items = items;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_month, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        holder.description.setText(items.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Example: with a constructor list of 3 sections and a new list of 5, the same list object
     * ends up holding the 5 new sections.
     */
    public void setItems(List<SectionItem> items) {
        // Works on the constructor's list in place, so that list must be mutable.
        // Copied first, so the constructor's own list, handed back, is not emptied.
        List<SectionItem> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        // Rebinds every visible row, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView description;

        public MonthViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_month);
            description = itemView.findViewById(R.id.description_month);
        }
    }
}
