/*
 * Plays one bundled audio clip through a play/pause toggle, shows a remote image whose address
 * comes from the launching intent's "image1" extra, and offers copy and share buttons for the
 * tasbih text. onCreate prepares the MediaPlayer synchronously from a raw resource before wiring
 * the toggle, so the first tap can start playback at once. The player lives as long as the screen
 * and is released in onDestroy. The toggle and the completion listener share the button icon, and
 * both set the play icon once playback stops.
 */
package com.renrovio.ui.zikr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.renrovio.R;

public class Tas extends AppCompatActivity {
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private ImageView imageView,playPauseButton;
    /**
     * Created in onCreate and released in onDestroy; togglePlayback and the completion callback
     * use it in between.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.astasbih);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        playPauseButton = findViewById(R.id.playpausetasbih);
        mediaPlayer = new MediaPlayer();

        // The raw resource sits inside the app package at an offset, so setDataSource needs the
        // start offset and length as well as the descriptor; the player keeps its own reference,
        // so the descriptor can be closed once that call returns.
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.astag);
        mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // A blocking prepare here lets the first start() in togglePlayback play without
            // waiting for a prepared callback.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupPlayButton();
        setupCopyButton();
        // Bound before loadImage, because Glide can call the listener synchronously on a
        // memory-cache hit, and the listener hides this bar.
        progressBar = findViewById(R.id.tasbihprogress);
        imageView = findViewById(R.id.tasbihimage);
        setupShareButton();
        setupToolbar();

        loadImage();

    }
    private void loadImage() {
        String imageUrl = getIntent().getExtras().getString("image1");
        // The placeholder and the error drawable are the same, so the image area looks the same
        // while loading and after a failed load.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_no_inet_cons2)
                .error(R.drawable.ic_no_inet_cons2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    private void setupPlayButton() {
        playPauseButton.setOnClickListener(this::togglePlayback);
    }

    /**
     * isPlaying is the only state used: a paused or completed player is started again, and after
     * completion it plays from the beginning. The icon shows what the next tap will do.
     */
    private void togglePlayback(View v) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * Playback that ends on its own does not pass through togglePlayback, so the icon is reset
     * here; the next tap then sees isPlaying false and starts over.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        playPauseButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Copies the text tx_tasbih holds at tap time, not at setup time, under the clip label
     * "Renrovio", then confirms with a short toast.
     */
    private void setupCopyButton() {
        ImageView lyCopy = findViewById(R.id.ly_copy);
        TextView tasbihTextView = findViewById(R.id.tx_tasbih);
        lyCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Renrovio", tasbihTextView.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The tasbihtitle and tasbihduatwo strings, each followed by a blank line, then a fixed
     * sentence and the store link, go out through a chooser; any exception is swallowed.
     */
    private void shareTasbih(View v) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = getString(R.string.tasbihtitle) + "\n\n" + getString(R.string.tasbihduatwo) + "\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "Маълумоти бештарро шумо метавонед аз барнома дастрас намоед." + "\n"
                    + "https://play.google.com/store/apps/details?id=com.renrovio");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_sots)));
        } catch (Exception ignored) {
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.clicktasbih);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        });
    }

    private void setupShareButton() {
        findViewById(R.id.sharetas).setOnClickListener(this::shareTasbih);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native player, which onCreate creates once for each screen instance.
        mediaPlayer.release();
    }
}
