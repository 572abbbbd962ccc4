/*
 * Handing the layout id to the Fragment constructor lets the default onCreateView inflate it.
 */
package sunnatbomdod;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class SunnatBomdodFragment extends Fragment {
    public SunnatBomdodFragment() {
        super(R.layout.fragment_sunnat_bomdod);
    }
}
