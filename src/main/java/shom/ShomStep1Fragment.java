/*
 * Takes the view returned by AudioPlayerFragment.onCreateView and only changes the intention text.
 * That layout must contain txt_niyat, and the change must follow the parent's call.
 */
package shom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrovio.R;

import app.audio.AudioPlayerFragment;

/**
 * First step of the Shom prayer: the same takbir and opening clips as Bomdod's first step, with
 * this prayer's intention.
 */
public class ShomStep1Fragment extends AudioPlayerFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_niyat)).setText(R.string.niyat_shom);
        return view;
    }
}
