/*
 * The Fragment constructor that takes a layout id lets the inherited onCreateView inflate that
 * layout.
 */
package ramazan;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class RamazanPartTwoFragment extends Fragment {
    public RamazanPartTwoFragment() {
        super(R.layout.fragment_ramazan_part_two);
    }
}
