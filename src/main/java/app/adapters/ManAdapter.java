/*
 * Lists ManItem rows and reports taps to a ManItemListener as positions. Each row shows an item's
 * title, description and image. The whole row and each of those three views get their own click
 * handler, and all four call openPrayer with the holder's current adapter position. The adapter
 * holds no navigation logic, so what a position means is decided by the listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import listener.ManItemListener;
import prayer.ManItem;

import java.util.List;

public class ManAdapter extends RecyclerView.Adapter<ManAdapter.ManViewHolder> {

    /**
     * Package-visible and held by reference, so other code in this package can swap or edit the
     * list; getItemCount treats null as empty.
     */
    List<ManItem> items;
    /**
     * Must be non-null by the time a row is tapped, since every click handler calls it directly.
     */
    private ManItemListener listener;

    public ManAdapter(List<ManItem> items, ManItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ManViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_home_item_design, parent, false);
        return new ManViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManViewHolder holder, int position) {
        // Only data is bound here; the click handlers are set once in the holder constructor and
        // need no rebinding.
        holder.title.setText(items.get(position).getTitle());
        holder.description.setText(items.get(position).getDescription());
        holder.image.setImageResource(items.get(position).getImageResId());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ManViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title, description;

        public ManViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageview_man);
            title = itemView.findViewById(R.id.title_man);
            description = itemView.findViewById(R.id.description_man);

            itemView.setOnClickListener(this::onItemClick);
            // Setting a listener makes each child clickable, so a tap on it stops there instead of
            // reaching the row; each handler therefore forwards the same position itself.
            image.setOnClickListener(this::onImageClick);
            title.setOnClickListener(this::onTitleClick);
            description.setOnClickListener(this::onDescriptionClick);
        }
        private void onItemClick(View view) {
            // getAdapterPosition() is evaluated at tap time, not stored at bind, so the value follows the holder
            // after recycling.
            listener.openPrayer(getAdapterPosition());
        }
        private void onImageClick(View view) {
            listener.openPrayer(getAdapterPosition());
        }
        private void onTitleClick(View view) {
            listener.openPrayer(getAdapterPosition());
        }
        private void onDescriptionClick(View view) {
            listener.openPrayer(getAdapterPosition());
        }
    }
}
