/*
 * Shows a screen with one recorded supplication, a button that plays and pauses it, a button that
 * copies its text and a button that opens the Sun activity. onCreateView inflates the layout,
 * stores the views, loads the raw clip into a single MediaPlayer and wires the listeners, so every
 * handler relies on fields set there. onDestroyView releases the player, and a recreated view gets
 * a fresh player from onCreateView.
 */
package app.prayer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renrovio.R;
import com.renrovio.ui.sunnat.Sun;

public class FinishFragment extends Fragment {
    private MediaPlayer mediaPlayer;
    private ImageView playButton;
    private TextView duaText;
    private ImageView copyButton;

    private void setupPlayButton() {
        playButton.setOnClickListener(this::togglePlayback);
    }

    /**
     * Chooses by the player's current state, so the icon always shows what the next tap will do:
     * pausing shows the play icon, starting shows the pause icon.
     */
    private void togglePlayback(View view) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    private void openSunActivity(View view) {
        Intent intent = new Intent(getActivity(), Sun.class);
        startActivity(intent);
    }

    /**
     * Runs when the clip ends on its own, which does not go through togglePlayback; without it the
     * pause icon would stay while isPlaying is already false.
     */
    private void resetPlayIcon(MediaPlayer mp) {
        playButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    private void copyText(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", duaText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_namaz_shag_finish, container, false);

        LinearLayout sunnatButton = v.findViewById(R.id.sharebuttonclickf);
        sunnatButton.setOnClickListener(this::openSunActivity);

        playButton = v.findViewById(R.id.finishplay);
        copyButton = v.findViewById(R.id.ly_copy1); // Находим кнопку
        duaText = v.findViewById(R.id.fduo);

        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd =
                getResources().openRawResourceFd(R.raw.duaposlenamaza);
        mediaPlayer.setOnCompletionListener(this::resetPlayIcon);

        try {
            // A raw resource is stored inside the package file, so the descriptor covers that file
            // and the offset and length select only this clip's bytes.
            mediaPlayer.setDataSource(
                    afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Обработчик нажатия на кнопку копирования
        copyButton.setOnClickListener(this::copyText);

        setupPlayButton();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }
}
