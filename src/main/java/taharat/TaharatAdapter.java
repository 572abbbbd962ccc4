/*
 * Binds ablution steps to rows with a title, a text and an image. Unlike the other list adapters,
 * it owns its list, which starts empty. It shows nothing until setItems copies the caller's steps
 * into that list and refreshes the whole view.
 */
package taharat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import models.TaharatItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ablution steps in order, each with its title, text and picture.
 */
public class TaharatAdapter extends RecyclerView.Adapter<TaharatAdapter.TaharatViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter. Callers' elements are copied in, so changing a caller's list later
     * does not change the rows.
     */
    private final List<TaharatItem> items = new ArrayList<>();

    public TaharatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TaharatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's Context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_taharat, parent, false);
        return new TaharatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaharatViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.text.setText(items.get(position).getText());
        // The stored id must name a drawable, because it goes straight to setImageResource.
        holder.image.setImageResource(items.get(position).getImageResId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: setItems with 7 steps replaces any earlier steps and gives exactly 7 rows, in the
     * order given.
     */
    public void setItems(List<TaharatItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class TaharatViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView text;
        private final ImageView image;

        public TaharatViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_taharat);
            text = itemView.findViewById(R.id.text_taharat);
            image = itemView.findViewById(R.id.image_taharat);
        }
    }
}
