/*
 * Shows a screen with two play/pause buttons, each driving its own MediaPlayer loaded from a raw
 * audio resource, and two copy buttons that put text from the layout on the clipboard.
 * onCreateView binds the views, creates and prepares both players, and then attaches the click
 * handlers. Each toggle handler pauses or starts its player and swaps the button icon, and a
 * completion callback restores the play icon when a clip ends. Both players are created in
 * onCreateView and released in onDestroyView.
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

public class ShagFourPrayerFragment extends Fragment {
    /**
     * Each button toggles the player with the same index and shows the play or pause drawable for
     * the action its next tap will take.
     */
    private ImageView playPause1;
    private ImageView playPause2;
    private ImageView copyButton1;
    private ImageView copyButton2;
    private TextView text1;
    /**
     * Created and prepared in onCreateView, so each new view instance gets its own pair of
     * players.
     */
    private MediaPlayer  mediaPlayer1;
    private MediaPlayer  mediaPlayer2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_namaz_shag_4, container, false);
        // Views are looked up on the freshly inflated view, because the fragment's getView() is
        // still null until onCreateView returns.
        playPause1 = view.findViewById(R.id.shagfplay1);
        playPause2 = view.findViewById(R.id.shagfplay3);
        copyButton1 = view.findViewById(R.id.ly_copy);
        copyButton2 = view.findViewById(R.id.ly_copy2);
        text1 = view.findViewById(R.id.txt_sajda1);
        mediaPlayer1 = new MediaPlayer();
        // The descriptor points into the packaged resources, so the clip's start offset and length
        // have to be passed along with it.
        AssetFileDescriptor afd1= getResources().openRawResourceFd(R.raw.dusudjud);
        mediaPlayer1.setOnCompletionListener(this::onCompletion);
        try {
            mediaPlayer1.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());

            // The descriptor can be closed as soon as setDataSource has returned.
            afd1.close();
            // Synchronous prepare, so the player is ready before any tap can reach start().
            mediaPlayer1.prepare();
        } catch (Exception e) {
            // Errors are only logged; the view is still returned, with this player left
            // unprepared.
            e.printStackTrace();
        }
        mediaPlayer2 = new MediaPlayer();
        AssetFileDescriptor afd2= getResources().openRawResourceFd(R.raw.dusudjud);
        mediaPlayer2.setOnCompletionListener(this::onCompletion2);
        try {
            mediaPlayer2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());

            afd2.close();
            mediaPlayer2.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // A player that was paused or has finished reports false here, so a tap in either state
        // calls start(): a paused clip resumes and a finished one restarts from the beginning.
        if (mediaPlayer1.isPlaying()) {
            mediaPlayer1.pause();
            playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            // Pause drawable while playing, so the next tap on the same button pauses.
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
     * Copies the TextView's current text with the label "Renrovio" and confirms with a short toast.
     */
    private void copyText(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text1.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    private void copyText2(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text1.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    /**
     * Playback that ends without a tap would otherwise leave the pause icon showing.
     */
    private void onCompletion(MediaPlayer mediaPlayer) {
        playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    private void onCompletion2(MediaPlayer mediaPlayer) {
        playPause2.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Both players are released after super.onDestroyView() and must not be used afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The players have nothing in common, so they can be released in either order.
        mediaPlayer1.release();
        mediaPlayer2.release();
    }
}
