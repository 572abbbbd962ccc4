/*
 * Shows an image loaded from the URL in the intent extra "image1", plays a bundled audio resource,
 * and copies a text block to the clipboard. A MediaPlayer is prepared once in onCreate from the
 * raw resource; the play/pause button toggles it and swaps its icon, and the completion listener
 * resets the icon when playback ends. The player is released in onDestroy, so it lives for the
 * whole life of the activity. A progress bar stays visible until Glide reports the image loaded or
 * failed.
 */
package com.renrovio.ui.az;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renrovio.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class Az extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private ImageView playPauseButton;
    private ProgressBar progressBar;
    private ImageView azanImageView;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asazan);
        // Replaces the default opening transition with the fade pair.
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        progressBar = findViewById(R.id.azanrogress);
        azanImageView = findViewById(R.id.azanimage);

        setupToolbar();
        loadAzanImage();

        playPauseButton = findViewById(R.id.playpauseazan);
        mediaPlayer = new MediaPlayer();
        // Opens the raw audio as a descriptor with an offset and length, because raw resources sit
        // inside the APK rather than as separate files.
        AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.azan);

        mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);

        try {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
            fileDescriptor.close();
            // prepare() runs synchronously; if any step here throws, the error is printed and the
            // player stays unprepared.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupPlayPauseButton();

        ImageView copyButton = findViewById(R.id.ly_copy);
        TextView azanTextView = findViewById(R.id.tx_azan);

        copyButton.setOnClickListener(view -> copyAzanText(azanTextView, view));
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.clickazan);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void loadAzanImage() {
        // The image URL comes from the intent extra "image1"; the same drawable stands in while
        // loading and on failure.
        String imageUrl = getIntent().getExtras().getString("image1");
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_no_inet_cons2)
                .error(R.drawable.ic_no_inet_cons2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks hide the progress bar. Returning false lets the view be
                        // filled as usual in both cases.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(azanImageView);
    }

    private void setupPlayPauseButton() {
        playPauseButton.setOnClickListener(this::togglePlayback);
    }

    private void togglePlayback(View v) {
        // Chooses by current state: playing pauses and shows the play icon, otherwise it starts
        // and shows the pause icon; after completion, start plays again from the beginning.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        // Resets the icon so the button matches the stopped state when the audio reaches its end.
        playPauseButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; it must not be used after this.
        mediaPlayer.release();
    }

    @Override
    protected void onStop() {
        // Playback is not paused here, so audio keeps playing while the screen is hidden until the
        // activity is destroyed.
        super.onStop();
    }

    private void copyAzanText(TextView azanTextView, View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text view's current contents under the clip label "Renrovio", then confirms
        // with a toast.
        ClipData clip = ClipData.newPlainText("Renrovio", azanTextView.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    private void onBackClicked(View v) {
        // Closes the screen with the same fade used on entry.
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }
}
