/*
 * Shows a screen with three recordings tied to duaText, salamRightText and salamLeftText, each
 * with its own play/pause button and copy button. onCreateView binds all nine views, builds one
 * MediaPlayer per recording and then wires the click and completion listeners, so every handler
 * depends on fields set there. Each numbered player pairs only with the button and icon reset of
 * the same number, and the three players run independently of one another. onDestroyView releases
 * all three players, and a recreated view builds new ones.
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

public class Shag11Fragment extends Fragment {
    private MediaPlayer player1, player2, player3;
    private ImageView playButton1, playButton2, playButton3;
    private TextView duaText, salamRightText, salamLeftText;
    private ImageView copyButton1, copyButton2, copyButton3;

    private void setupPlayButton1() {
        playButton1.setOnClickListener(this::togglePlayback1);
    }

    private void setupPlayButton2() {
        playButton2.setOnClickListener(this::togglePlayback2);
    }

    private void setupPlayButton3() {
        playButton3.setOnClickListener(this::togglePlayback3);
    }

    /**
     * Chooses by the player's current state, so the icon always shows what the next tap will do.
     * For example, a tap during playback pauses and shows the play icon, and the following tap
     * resumes from the paused position and shows the pause icon. togglePlayback2 and
     * togglePlayback3 follow the same rule for their own players.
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

    private void togglePlayback3(View view) {
        if (player3.isPlaying()) {
            player3.pause();
            playButton3.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            player3.start();
            playButton3.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Completion listeners for the three players. Playback that ends on its own never passes
     * through a toggle method, so without these resets the pause icon would remain after the clip
     * has finished.
     */
    private void resetPlayIcon1(MediaPlayer mp) {
        playButton1.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    private void resetPlayIcon2(MediaPlayer mp) {
        playButton2.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    private void resetPlayIcon3(MediaPlayer mp) {
        playButton3.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Copies the text duaText currently shows as plain text, replacing the previous primary clip,
     * and then confirms with a short toast. copySalamRight and copySalamLeft do the same for their
     * own text views.
     */
    private void copyDua(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", duaText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    private void copySalamRight(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", salamRightText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    private void copySalamLeft(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Renrovio", salamLeftText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.content_namaz_shag_11, container, false);

        // Инициализация элементов UI
        playButton1 = v.findViewById(R.id.shag11play1);
        playButton2 = v.findViewById(R.id.shag11play2);
        playButton3 = v.findViewById(R.id.shag11play3);
        copyButton1 = v.findViewById(R.id.ly_copy1);
        copyButton2 = v.findViewById(R.id.ly_copy2);
        copyButton3 = v.findViewById(R.id.ly_copy3);
        duaText = v.findViewById(R.id.dua_fin);
        salamRightText = v.findViewById(R.id.salam_r);
        salamLeftText = v.findViewById(R.id.salam_l);

        // Настройка MediaPlayer для дуа
        player1 = new MediaPlayer();
        // The descriptor covers the package file, and the offset and length passed below select
        // only this clip's bytes.
        AssetFileDescriptor afd1 = getResources().openRawResourceFd(R.raw.rabbana);
        player1.setOnCompletionListener(this::resetPlayIcon1);
        try {
            player1.setDataSource(afd1.getFileDescriptor(),
                    afd1.getStartOffset(),
                    afd1.getLength());
            // The descriptor is closed once setDataSource has returned, before prepare runs, so no
            // descriptor stays open for the life of the player.
            afd1.close();
            // prepare loads the clip synchronously on the calling thread, and start in
            // togglePlayback1 needs it to have succeeded. A failure here is only printed, and the
            // view is still returned.
            player1.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Настройка MediaPlayer для правого салама
        player2 = new MediaPlayer();
        AssetFileDescriptor afd2 = getResources().openRawResourceFd(R.raw.salam);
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

        // Настройка MediaPlayer для левого салама
        player3 = new MediaPlayer();
        // Loads the same salam clip as player2 but into a separate player, so the left and right
        // buttons play, pause and reset their icons independently.
        AssetFileDescriptor afd3 = getResources().openRawResourceFd(R.raw.salam);
        player3.setOnCompletionListener(this::resetPlayIcon3);
        try {
            player3.setDataSource(afd3.getFileDescriptor(),
                    afd3.getStartOffset(),
                    afd3.getLength());
            afd3.close();
            player3.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Настройка обработчиков кнопок копирования
        copyButton1.setOnClickListener(this::copyDua);
        copyButton2.setOnClickListener(this::copySalamRight);
        copyButton3.setOnClickListener(this::copySalamLeft);

        // Настройка кнопок воспроизведения
        setupPlayButton1();
        setupPlayButton2();
        setupPlayButton3();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, and all three players are released because each holds
        // its own native resources.
        player1.release();
        player2.release();
        player3.release();
    }
}
