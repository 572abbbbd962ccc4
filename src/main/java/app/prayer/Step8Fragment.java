/*
 * Shows one recitation text with a prepared audio clip, a play/pause button and a copy button.
 * onCreateView creates the player and wires both buttons, and togglePlayback keeps the icon in
 * step with the player. onDestroyView releases the player, which the next onCreateView replaces.
 */
package app.prayer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renrovio.R;

/**
 * The first sitting after the second rakat of a three- or four-rakat prayer: only at-Tahiyyat is
 * read, then the worshipper stands up again. One clip with its play/pause toggle and copy button.
 */
public class Step8Fragment extends Fragment {
    /**
     * Created anew on each onCreateView and released in onDestroyView.
     */
    private MediaPlayer player;
    private ImageView playButton;
    private TextView attahiyatText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_namaz_step_8, container, false);
        playButton = v.findViewById(R.id.step8play1);
        attahiyatText = v.findViewById(R.id.txt_attahiyat1);

        player = new MediaPlayer();
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.attahiyat);
        // Set before preparing, so a clip that ends by itself turns the button back to the play
        // icon.
        player.setOnCompletionListener(mp -> playButton.setImageResource(R.drawable.ic_namaz_ic_plays));
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Synchronous prepare: the clip is ready by the time the view is returned. A failure
            // is only printed.
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The method references receive the clicked View, which neither handler uses.
        playButton.setOnClickListener(this::togglePlayback);
        v.findViewById(R.id.ly_copy1).setOnClickListener(this::copyText);
        return v;
    }

    /**
     * Decides from isPlaying, not from a flag. It either pauses and shows the play icon, or starts
     * (resuming, or replaying after completion) and shows the pause icon.
     */
    private void togglePlayback(View view) {
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            player.start();
            playButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Puts the shown at-Tahiyyat text on the clipboard as plain text and confirms with a short
     * toast.
     */
    private void copyText(View view) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Renrovio", attahiyatText.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player.release();
    }
}
