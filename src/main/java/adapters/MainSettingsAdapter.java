/*
 * Binds a list of setting rows, each a title and an icon, to a RecyclerView and turns each tap
 * into a row position for the listener. Each holder's click listener calls the overridable report
 * method, which here calls onSettingSelected; subclasses override only that hook. The list passed
 * to the constructor is kept by reference and read at bind time, so changes to it show only after
 * the caller tells the RecyclerView to refresh.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import settings.SettingItem;

import java.util.List;

/**
 * Reports taps to the listener through onSettingSelected instead of starting screens itself.
 */
public class MainSettingsAdapter extends RecyclerView.Adapter<MainSettingsAdapter.SettingViewHolder> {

    /**
     * Null is tolerated only by getItemCount, which then reports zero rows, so onBindViewHolder is
     * never reached with a null list.
     */
    private final List<SettingItem> items;
    /**
     * Protected so that subclasses can send taps to a different listener method.
     */
    protected final SettingsListener listener;

    public MainSettingsAdapter(List<SettingItem> items, SettingsListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.icon.setImageResource(items.get(position).getIconResId());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;

        public SettingViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_setting);
            title = itemView.findViewById(R.id.title_setting);
            // The position is read at tap time, so recycled holders report the right row.
            itemView.setOnClickListener(v -> report(getAdapterPosition()));
        }
    }

    /**
     * Hook called from every holder's click listener. The position is RecyclerView.NO_POSITION if
     * the row was removed before the tap was handled.
     */
    protected void report(int position) {
        listener.onSettingSelected(position);
    }
}
