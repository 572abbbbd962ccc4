/*
 * Plays and copies two fixed passages of text on one screen. onCreateView inflates the layout,
 * builds one MediaPlayer per raw audio clip, prepares it synchronously, and wires a play/pause
 * toggle and a copy button for each. The two halves are independent and share only the fragment's
 * view lifecycle. Each play button's icon follows its player: the toggle switches it between the
 * play and pause drawables, and the completion listener sets it back to play when the clip ends.
 * onDestroyView releases both players, so they last only as long as the view.
 */
package app.audio;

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

public class AudioPlayerFragment extends Fragment {

    private ImageView takbirPlayButton, subhanaPlayButton;
    private ImageView takbirCopyButton, subhanaCopyButton;
    private TextView takbirText, subhanaText;
    private MediaPlayer takbirPlayer, subhanaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_cont_bsh_1, container, false);

        takbirPlayButton = view.findViewById(R.id.bomdodplay1);
        subhanaPlayButton = view.findViewById(R.id.bomdodplay2);
        takbirCopyButton = view.findViewById(R.id.ly_copy);
        subhanaCopyButton = view.findViewById(R.id.ly_copy2);
        takbirText = view.findViewById(R.id.txt_2);
        subhanaText = view.findViewById(R.id.txt_3);

        // New players are made on every onCreateView; onDestroyView releases both, so the two calls must stay
        // paired.
        takbirPlayer = new MediaPlayer();
        // openRawResourceFd gives an offset and a length into the packaged resource, so
        // setDataSource needs all three and not the descriptor alone.
        AssetFileDescriptor takbirFd = getResources().openRawResourceFd(R.raw.takbir);
        takbirPlayer.setOnCompletionListener(this::resetTakbirIcon);
        try {
            takbirPlayer.setDataSource(takbirFd.getFileDescriptor(), takbirFd.getStartOffset(), takbirFd.getLength());
            // MediaPlayer has taken what it needs once setDataSource returns, so closing the
            // descriptor here does not stop later playback.
            takbirFd.close();
            // prepare() runs on the calling thread and returns once the clip is ready to start.
            takbirPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        subhanaPlayer = new MediaPlayer();
        AssetFileDescriptor subhanaFd = getResources().openRawResourceFd(R.raw.subhanakaistiaza);
        subhanaPlayer.setOnCompletionListener(this::resetSubhanaIcon);
        try {
            subhanaPlayer.setDataSource(subhanaFd.getFileDescriptor(), subhanaFd.getStartOffset(), subhanaFd.getLength());
            subhanaFd.close();
            subhanaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        takbirCopyButton.setOnClickListener(this::copyTakbir);
        subhanaCopyButton.setOnClickListener(this::copySubhana);
        bindTakbirToggle();
        bindSubhanaToggle();
        return view;
    }

    private void bindTakbirToggle() {
        takbirPlayButton.setOnClickListener(this::toggleTakbir);
    }

    private void bindSubhanaToggle() {
        subhanaPlayButton.setOnClickListener(this::toggleSubhana);
    }

    private void toggleTakbir(View view) {
        // The branch is chosen from isPlaying(), not from the icon; for example, after a clip
        // finishes isPlaying() is false, so the next tap starts it again from the beginning.
        if (takbirPlayer.isPlaying()) {
            // pause keeps the position, so the next start resumes where playback stopped.
            takbirPlayer.pause();
            takbirPlayButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            takbirPlayer.start();
            takbirPlayButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    private void toggleSubhana(View view) {
        if (subhanaPlayer.isPlaying()) {
            subhanaPlayer.pause();
            subhanaPlayButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            subhanaPlayer.start();
            subhanaPlayButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Runs when the takbir clip plays to its end; only the icon changes, and the player can be
     * started again.
     */
    private void resetTakbirIcon(MediaPlayer mp) {
        takbirPlayButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    private void resetSubhanaIcon(MediaPlayer mp) {
        subhanaPlayButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Copies whatever takbirText currently shows as plain text, then confirms with a short toast.
     */
    private void copyTakbir(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Renrovio", takbirText.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps as copyTakbir, reading subhanaText instead.
     */
    private void copySubhana(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Renrovio", subhanaText.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields still point at the released players after this, and only the next
        // onCreateView replaces them with new ones.
        takbirPlayer.release();
        subhanaPlayer.release();
    }
}
