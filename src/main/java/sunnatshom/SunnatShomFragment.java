/*
 * The layout id passed to the superclass constructor is inflated by the default onCreateView.
 */
package sunnatshom;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class SunnatShomFragment extends Fragment {
    public SunnatShomFragment() {
        super(R.layout.fragment_sunnat_shom);
    }
}
