/*
 * Shows a screen with two recorded passages, each with a play/pause button and a copy button for
 * its text. onCreateView binds the views, builds one MediaPlayer per clip and then wires the
 * listeners, so every handler reads fields set there. Player 1 pairs with playButton1 and
 * surahText1, and player 2 pairs with playButton2 and surahText3. onDestroyView releases both
 * players, and a recreated view builds new ones.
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

public class Shag5Fragment extends Fragment {
    private MediaPlayer player1, player2;
    private ImageView playButton1, playButton2;
    private TextView surahText1, surahText3;
    private ImageView copyButton1, copyButton2;

    private void setupPlayButton1() {
        playButton1.setOnClickListener(this::togglePlayback1);
    }

    private void setupPlayButton2() {
        playButton2.setOnClickListener(this::togglePlayback2);
    }

    /**
     * Chooses by the player's current state, so the icon always shows what the next tap will do:
     * pausing shows the play icon, and starting or resuming shows the pause icon. togglePlayback2
     * follows the same rule for player2.
     */
    private void togglePlayback1(View view) {
        if (player1.isPlaying()) {
            player1.pause();
            playButton1.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            player1.start();
            playButton1.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    private void togglePlayback2(View view) {
        if (player2.isPlaying()) {
            player2.pause();
            playButton2.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            player2.start();
            playButton2.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Completion listeners that reset each icon when a clip ends on its own, because that path
     * never reaches a toggle method.
     */
    private void resetPlayIcon1(MediaPlayer mp) {
        playButton1.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    private void resetPlayIcon2(MediaPlayer mp) {
        playButton2.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Copies the text surahText1 currently shows as plain text, replacing the previous primary
     * clip, and then confirms with a short toast.
     */
    private void copySurah1(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", surahText1.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    private void copySurah3(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", surahText3.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.content_namaz_shag_5, container, false);

        // Инициализация элементов UI
        playButton1 = v.findViewById(R.id.shag5play1);
        playButton2 = v.findViewById(R.id.shag5play2);
        copyButton1 = v.findViewById(R.id.ly_copy);
        copyButton2 = v.findViewById(R.id.ly_copy2);
        surahText1 = v.findViewById(R.id.txt_surah1);
        surahText3 = v.findViewById(R.id.txt_surah3);

        // Настройка MediaPlayer для первой суры (фатиха)
        player1 = new MediaPlayer();
        AssetFileDescriptor afd1 = getResources().openRawResourceFd(R.raw.fatiha);
        player1.setOnCompletionListener(this::resetPlayIcon1);
        try {
            // The offset and length select only this clip's bytes within the package file that the
            // descriptor covers.
            player1.setDataSource(afd1.getFileDescriptor(),
                    afd1.getStartOffset(),
                    afd1.getLength());
            // The descriptor is closed as soon as setDataSource has returned, so it does not stay
            // open while the player lives.
            afd1.close();
            // prepare loads the clip synchronously, and start in togglePlayback1 needs it to have
            // succeeded. A failure is only printed, and the view is still returned.
            player1.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Настройка MediaPlayer для третьей суры (ихлас)
        player2 = new MediaPlayer();
        AssetFileDescriptor afd2 = getResources().openRawResourceFd(R.raw.ikhlas);
        player2.setOnCompletionListener(this::resetPlayIcon2);
        try {
            player2.setDataSource(afd2.getFileDescriptor(),
                    afd2.getStartOffset(),
                    afd2.getLength());
            afd2.close();
            player2.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Настройка обработчиков кнопок копирования
        copyButton1.setOnClickListener(this::copySurah1);
        // copyButton2 copies surahText3, so the button and text numbers differ; keep this pairing
        // when renaming views or layout ids.
        copyButton2.setOnClickListener(this::copySurah3);

        // Настройка кнопок воспроизведения
        setupPlayButton1();
        setupPlayButton2();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Runs after super.onDestroyView; both players are released here, and onCreateView builds
        // new ones for the next view.
        super.onDestroyView();
        player1.release();
        player2.release();
    }
}
