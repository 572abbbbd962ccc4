/*
 * Shows two recitation texts, each paired with a prepared audio clip, a play/pause button and a
 * copy button. The three arrays share one index order: index 0 is the Fatiha text, its button and
 * its clip, and index 1 is the short surah. onCreateView creates and prepares both players, and
 * the click lambdas capture the index. onDestroyView releases both players.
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
 * Second step, the standing of the first rakat: al-Fatiha and a short surah, each with its own
 * play/pause toggle and copy button.
 */
public class Step2Fragment extends Fragment {
    /**
     * Slot i of each array belongs to the same recitation; onCreateView fills all three arrays.
     */
    private final MediaPlayer[] players = new MediaPlayer[2];
    private final ImageView[] playButtons = new ImageView[2];
    private final TextView[] texts = new TextView[2];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_namaz_shag_2, container, false);
        int[] playIds = {R.id.step2play1, R.id.step2play2};
        int[] copyIds = {R.id.ly_copy, R.id.ly_copy2};
        int[] textIds = {R.id.txt_fatiha, R.id.txt_surah2};
        // Raw audio resources, listed in the same order as the view ids above.
        int[] clips = {R.raw.fatiha, R.raw.kavsar};
        for (int i = 0; i < 2; i++) {
            // A copy of the loop counter that the lambdas can capture, because i itself is not
            // effectively final.
            final int index = i;
            playButtons[i] = v.findViewById(playIds[i]);
            texts[i] = v.findViewById(textIds[i]);
            players[i] = new MediaPlayer();
            // When a clip ends on its own, the button goes back to the play icon, so the icon
            // stays in step with the next isPlaying check.
            players[i].setOnCompletionListener(mp -> playButtons[index].setImageResource(R.drawable.ic_namaz_ic_plays));
            AssetFileDescriptor afd = getResources().openRawResourceFd(clips[i]);
            try {
                players[i].setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepare is synchronous, so the clip is ready before the view is returned. Any
                // failure here is only printed.
                players[i].prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            playButtons[i].setOnClickListener(view -> togglePlayback(index));
            v.findViewById(copyIds[i]).setOnClickListener(view -> copyText(index));
        }
        return v;
    }

    /**
     * Chooses the action from the player's own state rather than from a stored flag. A playing
     * clip is paused and gets the play icon. Otherwise start resumes from the paused spot, or
     * begins again after completion, and the button shows the pause icon.
     */
    private void togglePlayback(int index) {
        if (players[index].isPlaying()) {
            players[index].pause();
            playButtons[index].setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            players[index].start();
            playButtons[index].setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Copies the text currently shown for this index to the clipboard as plain text and confirms
     * with a short toast.
     */
    private void copyText(int index) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Renrovio", texts[index].getText().toString()));
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both players are released together with the view; the next onCreateView creates new
        // ones.
        for (MediaPlayer player : players) {
            player.release();
        }
    }
}
