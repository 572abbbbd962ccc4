/*
 * The Fragment constructor's layout id is inflated by the inherited onCreateView; no other code is
 * needed.
 */
package sunnatxufton;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class SunnatXuftonFragment extends Fragment {
    public SunnatXuftonFragment() {
        super(R.layout.fragment_sunnat_xufton);
    }
}
