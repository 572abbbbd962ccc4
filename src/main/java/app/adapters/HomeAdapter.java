/*
 * Shows HomeItem rows in a RecyclerView and opens a different screen when a row is tapped.
 * onCreateViewHolder inflates one row layout per holder, onBindViewHolder copies an item's title,
 * description, image and icon into it, and the holder's click handler picks the target activity
 * from the row's adapter position alone. The outer context field is shared by all holders and is
 * set from each holder's view as it is built, so it holds the context of the holder created most
 * recently. setItems replaces the contents of the constructor's list in place and redraws every
 * row.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;
import com.renrovio.ui.nam_f.ac_f_mn.Man;
import com.renrovio.ui.nam_f.ac_f_wm.Wms;
import com.renrovio.ui.sunnat.Sun;
import com.renrovio.ui.vitr.VitrActivity;

import home.HomeItem;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    /**
     * Held by reference, so the caller's list and this adapter see the same contents.
     */
    private final List<HomeItem> items;
    /**
     * Null until the first holder is built; only click handlers read it, and they exist only after
     * that.
     */
    private Context context;

    public HomeAdapter(List<HomeItem> items) {
        this.items = items;
    }


    @Override
    public HomeAdapter.HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.description.setText(items.get(position).getDescription());
        holder.image.setImageResource(items.get(position).getImageResId());
        holder.icon.setImageResource(items.get(position).getIconResId());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image, icon;
        private final TextView title, description;


        public HomeViewHolder(View itemView) {
            super(itemView);


            icon = itemView.findViewById(R.id.icon);
            image = itemView.findViewById(R.id.image_home);
            title = itemView.findViewById(R.id.title_home);
            description = itemView.findViewById(R.id.description_home);
            context = itemView.getContext();
            // The target depends on position, not on the item's data, so reordering items changes
            // which screen a row opens; for example, a tap on the second row (position 1) starts
            // Wms.
            itemView.setOnClickListener(this::openActivity);
        }

        private void openActivity(View view) {
            int position = getAdapterPosition();
            Intent intent;
            // Positions 0–2 map to fixed screens; every other value opens VitrActivity.
            switch (position) {
                case 0:
                    intent = new Intent(context, Man.class);
                    break;
                case 1:
                    intent = new Intent(context, Wms.class);
                    break;
                case 2:
                    intent = new Intent(context, Sun.class);
                    break;
                default:
                    intent = new Intent(context, VitrActivity.class);
                    break;
            }
            context.startActivity(intent);
        }
    }

    public void setItems(List<HomeItem> items) {
        // Changes the constructor's list in place, so that list must be mutable and the caller
        // sees the change.
        // Copied first, so the constructor's own list, handed back, is not emptied.
        List<HomeItem> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();

    }
}
