/*
 * Shows a screen with two texts, each with a play/pause button for its own bundled audio clip and
 * a button that copies the text to the clipboard. onCreateView binds the views, creates and
 * prepares the two MediaPlayers from raw resources, and then wires the click handlers. Each toggle
 * handler starts or pauses only its own player and swaps its button icon, and the completion
 * callbacks put the play icon back when a clip ends. The players exist between onCreateView and
 * onDestroyView, where both are released.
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

public class ShagThreePrayerFragment extends Fragment {
    /**
     * Button n toggles mediaPlayer n and shows the drawable for the action of its next tap.
     */
    private ImageView playPause1;
    private ImageView playPause2;
    private ImageView copyButton1;
    private ImageView copyButton2;
    /**
     * text1 is copied by copyButton1 and text2 by copyButton2.
     */
    private TextView text1;
    private TextView text2;
    /**
     * New players are built on each onCreateView, so a recreated view does not touch the released
     * ones.
     */
    private MediaPlayer  mediaPlayer1;
    private MediaPlayer  mediaPlayer2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_namaz_shag_3, container, false);
        // Lookups go through the inflated view because getView() returns null until onCreateView
        // has returned.
        playPause1 = view.findViewById(R.id.shagthreeplaypause1);
        playPause2 = view.findViewById(R.id.shagthreeplaypause2);
        copyButton1 = view.findViewById(R.id.ly_copy);
        copyButton2 = view.findViewById(R.id.ly_copy2);
        text1 = view.findViewById(R.id.txt_ruku);
        text2 = view.findViewById(R.id.txt_ruku2);
        mediaPlayer1 = new MediaPlayer();
        // The descriptor refers to the packaged file, so the clip's offset and length must be
        // passed with it.
        AssetFileDescriptor afd1= getResources().openRawResourceFd(R.raw.duasruku);
        mediaPlayer1.setOnCompletionListener(this::onCompletion);
        try {
            mediaPlayer1.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());

            // Closing is allowed once setDataSource has returned.
            afd1.close();
            // Blocking prepare leaves the player ready for an immediate start() on the first tap.
            mediaPlayer1.prepare();
        } catch (Exception e) {
            // Errors are only logged; the view is still returned, with this player unprepared.
            e.printStackTrace();
        }
        mediaPlayer2 = new MediaPlayer();
        AssetFileDescriptor afd2= getResources().openRawResourceFd(R.raw.samiallahu);
        mediaPlayer2.setOnCompletionListener(this::onCompletion2);
        try {
            mediaPlayer2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());

            afd2.close();
            mediaPlayer2.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each copy button is bound to the handler reading the TextView of the same index.
        copyButton1.setOnClickListener(this::copyText);
        copyButton2.setOnClickListener(this::copyText2);
        setupPlayPause1();
        setupPlayPause2();
        return view;
    }
    private void setupPlayPause1(){
        playPause1.setOnClickListener(this::onClick);
    }
    private void setupPlayPause2(){
        playPause2.setOnClickListener(this::onClick2);
    }
    private void onClick(View v) {
        // After a pause or after the clip has finished this is false, so the tap calls start(): a
        // paused clip resumes and a finished one replays from the beginning.
        if (mediaPlayer1.isPlaying()) {
            mediaPlayer1.pause();
            playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            // Pause drawable is shown only while audio is playing.
            mediaPlayer1.start();
            playPause1.setImageResource(R.drawable.ic_namaz_ic_paus);

        }
    }
    private void onClick2(View v) {
        if (mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
            playPause2.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer2.start();
            playPause2.setImageResource(R.drawable.ic_namaz_ic_paus);

        }
    }
    /**
     * Copies the text the TextView shows at the moment of the tap, under the label "Renrovio", then
     * shows a short toast.
     */
    private void copyText(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text1.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    private void copyText2(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text2.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    /**
     * Without this callback the pause icon would stay after the clip ends on its own.
     */
    private void onCompletion(MediaPlayer mediaPlayer) {
        playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    private void onCompletion2(MediaPlayer mediaPlayer) {
        playPause2.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    /**
     * Both players are released after super.onDestroyView() and cannot be started again afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Independent players, so either can be released first.
        mediaPlayer1.release();
        mediaPlayer2.release();
    }
}
