/*
 * Shows a screen with three texts, each paired with a play/pause button for its own bundled audio
 * clip and a button that copies that text to the clipboard. onCreateView inflates the layout,
 * binds the views, builds and prepares one MediaPlayer per clip from a raw resource, then wires
 * the copy and play/pause click handlers. Each toggle handler flips its player between playing and
 * paused and swaps its button icon, and the matching completion callback puts the play icon back
 * when a clip ends. The players share no state and nothing stops two from playing at once; they
 * are created in onCreateView and released in onDestroyView.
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

public class ShagEightPrayerFragment extends Fragment {
    /**
     * Play/pause buttons; button n toggles mediaPlayer n, and its icon shows the action the next
     * tap will take.
     */
    private ImageView playPause1;
    private ImageView playPause2;
    private ImageView playPause3;
    private ImageView copyButton1;
    private ImageView copyButton2;
    private ImageView copyButton3;
    /**
     * Text sources for the copy buttons: copyButton1 copies text1, copyButton2 copies text2,
     * copyButton3 copies text3.
     */
    private TextView text1;
    private TextView text2;
    private TextView text3;
    /**
     * One player per clip, built fresh on every onCreateView, so a recreated view gets a new set
     * of players.
     */
    private MediaPlayer  mediaPlayer1;
    private MediaPlayer  mediaPlayer2;
    private MediaPlayer  mediaPlayer3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.content_namaz_shag_8, container, false);
        playPause1 = view.findViewById(R.id.shag8play1);
        playPause2 = view.findViewById(R.id.shag8play2);
        playPause3 = view.findViewById(R.id.shag8play3);
        copyButton1 = view.findViewById(R.id.ly_copy1);
        copyButton2 = view.findViewById(R.id.ly_copy2);
        copyButton3 = view.findViewById(R.id.ly_copy3);
        text1=  view.findViewById(R.id.txt_surah1);
        text2 = view.findViewById(R.id.txt_ruku);
        text3 = view.findViewById(R.id.txt_ruku2);
        mediaPlayer1 = new MediaPlayer();
        // openRawResourceFd gives a descriptor of the packaged file plus the clip's offset and
        // length inside it, which is why setDataSource below is passed all three values.
        AssetFileDescriptor afd1= getResources().openRawResourceFd(R.raw.fatiha);
        // When a clip reaches its end the player stops by itself without a click, so this callback
        // is what restores the play icon in that case.
        mediaPlayer1.setOnCompletionListener(this::onCompletion);
        try {
            mediaPlayer1.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());
            // Closing here is allowed because setDataSource has already returned.
            afd1.close();
            // prepare() blocks until the player is ready, so the first tap can call start()
            // directly.
            mediaPlayer1.prepare();
        } catch (Exception e) {
            // A failure is only logged; the screen still appears, but this player stays
            // unprepared.
            e.printStackTrace();
        }
        mediaPlayer2 = new MediaPlayer();
        AssetFileDescriptor afd2= getResources().openRawResourceFd(R.raw.duasruku);
        mediaPlayer2.setOnCompletionListener(this::onCompletion2);
        try {
            mediaPlayer2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
            afd2.close();
            mediaPlayer2.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer3 = new MediaPlayer();
        AssetFileDescriptor afd3= getResources().openRawResourceFd(R.raw.samiallahu);
        mediaPlayer3.setOnCompletionListener(this::onCompletion3);
        try {
            mediaPlayer3.setDataSource(afd3.getFileDescriptor(), afd3.getStartOffset(), afd3.getLength());
            afd3.close();
            mediaPlayer3.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each copy button is bound to the handler that reads the TextView with the same index.
        copyButton1.setOnClickListener(this::copyText1);
        copyButton2.setOnClickListener(this::copyText2);
        copyButton3.setOnClickListener(this::copyText3);
        setupPlayPause1();
        setupPlayPause2();
        setupPlayPause3();
        return view;
    }
    private void setupPlayPause1(){
        playPause1.setOnClickListener(this::onPlayPauseClick);
    }
    private void setupPlayPause2(){
        playPause2.setOnClickListener(this::onPlayPauseClick2);
    }
    private void setupPlayPause3(){
        playPause3.setOnClickListener(this::onPlayPauseClick3);
    }
    private void onPlayPauseClick(View v) {
        // isPlaying() is false both while paused and after the clip has finished, so either state
        // leads to start(): a paused clip resumes where it stopped, and a finished one plays again
        // from the beginning.
        if (mediaPlayer1.isPlaying()) {
            mediaPlayer1.pause();
            playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            // The pause drawable is shown only while sound is playing; every other path sets the
            // play drawable.
            mediaPlayer1.start();
            playPause1.setImageResource(R.drawable.ic_namaz_ic_paus);

        }
    }
    private void onPlayPauseClick2(View v) {
        if (mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
            playPause2.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer2.start();
            playPause2.setImageResource(R.drawable.ic_namaz_ic_paus);

        }
    }
    private void onPlayPauseClick3(View v) {
        if (mediaPlayer3.isPlaying()) {
            mediaPlayer3.pause();
            playPause3.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer3.start();
            playPause3.setImageResource(R.drawable.ic_namaz_ic_paus);

        }
    }
    /**
     * Fires only for mediaPlayer1, so it ignores its argument and updates playPause1.
     */
    private void onCompletion(MediaPlayer mediaPlayer) {
        playPause1.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    private void onCompletion2(MediaPlayer mediaPlayer) {
        playPause2.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    private void onCompletion3(MediaPlayer mediaPlayer) {
        playPause3.setImageResource(R.drawable.ic_namaz_ic_plays);
    }
    /**
     * Copies the TextView's text as shown at tap time into the clipboard with the label "Renrovio",
     * then shows a short toast.
     */
    private void copyText1(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text1.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    /**
     * Same steps as copyText1, reading text2.
     */
    private void copyText2(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text2.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    private void copyText3(View v) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Renrovio", text3.getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();

    }
    /**
     * The three players are released after super.onDestroyView(); none can be started after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Players are independent, so the order of release does not matter; the next onCreateView
        // builds a new set.
        mediaPlayer1.release();
        mediaPlayer2.release();
        mediaPlayer3.release();
    }
}
