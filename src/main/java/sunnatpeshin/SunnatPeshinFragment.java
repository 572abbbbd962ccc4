/*
 * The inherited onCreateView inflates the layout id given to the Fragment constructor.
 */
package sunnatpeshin;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class SunnatPeshinFragment extends Fragment {
    public SunnatPeshinFragment() {
        super(R.layout.fragment_sunnat_peshin);
    }
}
