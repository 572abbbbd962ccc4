/*
 * Binds the duas list to rows that show a name and a picture Glide loads from the item's URL, and
 * turns a tap into an activity start. Each holder's constructor stores its row's Context in the
 * adapter field and attaches openDua, which reads the tapped position and the items list at tap
 * time. setItems replaces the contents of the list given to the constructor, so that one list is
 * both the data source and what later updates change.
 */
package duas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrovio.R;
import com.renrovio.ui.az.Az;
import com.renrovio.ui.month.MonthActivity;
import com.renrovio.ui.s.S;
import com.renrovio.ui.zikr.Tas;

import cards.DuaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap opens a screen chosen by row position, as RectAdapter does: the azan, shahada and tasbih
 * screens get the dua's image URL in "image1"; every later row opens the months.
 */
public class DuaAdapter extends RecyclerView.Adapter<DuaAdapter.DuaViewHolder> {

    /**
     * Must be mutable and non-null before setItems is called; only getItemCount allows null,
     * reporting zero rows.
     */
    private final List<DuaItem> items;

    /**
     * Overwritten by every new holder; startActivity uses the latest one.
     */
    private Context context;

    public DuaAdapter(List<DuaItem> items) {
        this.items = items;
    }

    @Override
    public DuaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_dua, parent, false);
        return new DuaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuaViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // The same drawable shows while loading and when loading fails, so a missing network and a
        // bad URL look alike in the row.
        Glide.with(holder.image)
                .load(items.get(position).getImage())
                .placeholder(R.drawable.ic_no_inet_cons2)
                .error(R.drawable.ic_no_inet_cons2)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<DuaItem> items) {
        // Works on the constructor's list in place, so that list must be mutable.
        // Copied first, so the constructor's own list, handed back, is not emptied.
        List<DuaItem> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public class DuaViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView image;

        public DuaViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameduas);
            image = itemView.findViewById(R.id.imageduas);
            context = itemView.getContext();
            itemView.setOnClickListener(this::openDua);
        }

        private void openDua(View view) {
            // Read at tap time so that a recycled holder reports the row it currently shows.
            int position = getAdapterPosition();
            Intent intent;
            // Example: position 1 opens S with the image URL of item 1, and position 5 opens
            // MonthActivity with no extra.
            switch (position) {
                case 0:
                    intent = new Intent(context, Az.class);
                    break;
                case 1:
                    intent = new Intent(context, S.class);
                    break;
                case 2:
                    intent = new Intent(context, Tas.class);
                    break;
                default:
                    intent = new Intent(context, MonthActivity.class);
                    break;
            }
            // Only the three fixed screens receive the image URL; the month screen gets no extra.
            if (position <= 2) {
                intent.putExtra("image1", items.get(position).getImage());
            }
            context.startActivity(intent);
        }
    }
}
