/*
 * Shows RectItem cards, each with a name and an image, and starts an activity when one is tapped.
 * Rows are inflated and filled from the item at each position, and the holder's click handler
 * chooses JumahActivity, Ra or MusofirActivity by adapter position. The outer context field is
 * written by every new holder and read by the click handler. setItems swaps the list contents in
 * place before redrawing all rows.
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
import com.renrovio.ui.jumah.JumahActivity;
import com.renrovio.ui.musofir.MusofirActivity;
import com.renrovio.ui.r.Ra;

import cards.RectItem;

import java.util.ArrayList;
import java.util.List;

public class RectAdapter extends RecyclerView.Adapter<RectAdapter.RectViewHolder> {

    private final List<RectItem> items;

    /**
     * Taken from a holder's item view rather than the parent, and overwritten each time a holder
     * is created.
     */
    private Context context;

    public RectAdapter(List<RectItem> items) {
        this.items = items;
    }

    @Override
    public RectAdapter.RectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_rectwo, parent, false);
        return new RectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RectViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        holder.image.setImageResource(items.get(position).getImageResId());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<RectItem> items) {
        // Works on the constructor's list in place, so that list must be mutable.
        // Copied first, so the constructor's own list, handed back, is not emptied.
        List<RectItem> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();

    }

    public class RectViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;


        private final ImageView image;

        public RectViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.namerectwo);
            image = itemView.findViewById(R.id.imagerectwo);

         context = itemView.getContext();


            itemView.setClickable(true);


            itemView.setOnClickListener(this::openDetail);
        }

        private void openDetail(View view) {
            Intent intent;
            // Read once for the switch; the extras below call getAdapterPosition again, which
            // gives the same value within this one tap.
            int position = getAdapterPosition();
            // Only position 0 carries extras; Ra and MusofirActivity get none.
            switch (position) {
                case 0:
                    intent = new Intent(context, JumahActivity.class);
                    // The extra names must match what JumahActivity reads.
                    intent.putExtra("image1", items.get(getAdapterPosition()).getImageResId());
                    // The name comes from the tapped item, so a list replaced through setItems
                    // changes what JumahActivity receives.
                    intent.putExtra("titlename", items.get(getAdapterPosition()).getName());
                    break;
                case 1:
                    intent = new Intent(context, Ra.class);
                    break;
                // Covers position 2 and beyond, and also NO_POSITION (-1), which
                // getAdapterPosition returns when the holder is not bound to current data; for
                // example, a tap at position 4 also starts MusofirActivity.
                default:
                    intent = new Intent(context, MusofirActivity.class);
                    break;
            }
            context.startActivity(intent);
        }
    }
}
