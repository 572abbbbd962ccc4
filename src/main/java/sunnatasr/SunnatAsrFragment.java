/*
 * The layout id passed to the Fragment constructor is inflated by the inherited onCreateView.
 */
package sunnatasr;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * One tab's page of text; the layout holds it all.
 */
public class SunnatAsrFragment extends Fragment {
    public SunnatAsrFragment() {
        super(R.layout.fragment_sunnat_asr);
    }
}
