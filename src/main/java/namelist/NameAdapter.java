/*
 * Binds four parallel string lists to rows of four text fields, one list per field. Row i takes
 * element i from every list, and getItemCount caps the row count at the shortest list, so binding
 * never reads past the end of any list. The lists are kept by reference, and rows are inflated
 * with the constructor's Context rather than the parent's.
 */
package namelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import java.util.List;

/**
 * Shows the names of God from four parallel lists: index i of each belongs to the same name.
 */
public class NameAdapter extends RecyclerView.Adapter<NameAdapter.NameViewHolder> {

    private final List<String> texts;
    private final List<String> arabic;
    private final List<String> numbers;
    private final List<String> descriptions;
    /**
     * Used only to inflate rows.
     */
    private final Context context;

    public NameAdapter(List<String> texts, List<String> arabic, List<String> numbers,
                       List<String> descriptions, Context context) {
        this.texts = texts;
        this.arabic = arabic;
        this.numbers = numbers;
        this.descriptions = descriptions;
        this.context = context;
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's layout params
        // without adding the row to the parent here; the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_name, parent, false);
        return new NameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        // All four get calls use the same position, which getItemCount keeps below the size of
        // every list.
        holder.name.setText(texts.get(position));
        holder.arabic.setText(arabic.get(position));
        holder.number.setText(numbers.get(position));
        holder.description.setText(descriptions.get(position));
    }

    /**
     * Example: lists of sizes 99, 99, 98 and 99 give 98 rows.
     */
    @Override
    public int getItemCount() {
        // A parse error can leave the lists one apart; only complete entries are shown.
        return Math.min(Math.min(texts.size(), arabic.size()), Math.min(numbers.size(), descriptions.size()));
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView arabic;
        private final TextView number;
        private final TextView description;

        public NameViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_text);
            arabic = itemView.findViewById(R.id.name_arabic);
            number = itemView.findViewById(R.id.name_number);
            description = itemView.findViewById(R.id.name_description);
        }
    }
}
