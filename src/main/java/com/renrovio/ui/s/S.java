/*
 * Presents an image loaded from the URL given in the "image1" intent extra, a bundled audio clip
 * with a play/pause button, and copy and share actions for the text. onCreate prepares a
 * MediaPlayer from the raw resource shahada, wires the buttons and toolbar, and starts the Glide
 * load last. The player field is shared by togglePlayback, the completion callback and onDestroy,
 * which releases it. A progress bar stays visible until Glide reports either success or failure.
 */
package com.renrovio.ui.s;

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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renrovio.R;

public class S extends AppCompatActivity {

    /**
     * Created and prepared in onCreate and released in onDestroy; togglePlayback assumes it is
     * already prepared.
     */
    private MediaPlayer player;
    private ProgressBar progressBar;
    private ImageView image;
    private ImageView playButton;

    private void setPlayButtonListener() {
        playButton.setOnClickListener(v -> togglePlayback(v));
    }

    private void loadImage() {
        // getExtras() is null when the intent carries no extras, so this activity must be started
        // with the "image1" string extra.
        String imageUrl = getIntent().getExtras().getString("image1");
        com.bumptech.glide.Glide
                .with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_no_inet_cons2)
                .error(R.drawable.ic_no_inet_cons2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource
                    ) {
                        // The bar is hidden once loading fails or the image arrives.
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves Glide's own handling in place, so the error
                        // drawable is still shown in the image view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource
                    ) {
                        progressBar.setVisibility(View.GONE);
                        // False again lets Glide put the drawable into the target itself.
                        return false;
                    }
                })
                .into(image);
    }

    /**
     * The icon shows what the next tap will do: the pause icon while playing, the play icon while
     * paused.
     */
    private void togglePlayback(View view) {
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageResource(R.drawable.ic_namaz_ic_plays);
        } else {
            player.start();
            playButton.setImageResource(R.drawable.ic_namaz_ic_paus);
        }
    }

    /**
     * After the clip ends the player is no longer playing, so resetting the icon keeps it in step
     * with the next tap, whose start() plays the clip again from the beginning.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        playButton.setImageResource(R.drawable.ic_namaz_ic_plays);
    }

    /**
     * Copies the text view's current content under the clip label "Renrovio" and confirms with a
     * short toast.
     */
    private void copyText(TextView textView, View v) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Renrovio", textView.getText().toString()));
        Toast.makeText(getApplicationContext(), "Нусха карда шуд", Toast.LENGTH_SHORT).show();
    }

    /**
     * Joins four string resources with blank lines, adds two fixed trailing lines and opens a
     * chooser titled by share_sots; any exception is swallowed, so a failed share does nothing
     * visible.
     */
    private void shareShahada(View v) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareBody = getString(R.string.shahodat0) + "\n\n"
                    + getString(R.string.shahodat2) + "\n\n"
                    + getString(R.string.shahodat5) + "\n\n"
                    + getString(R.string.shahodat3) + "\n\n"
                    + "Маълумоти бештарро шумо метавонед аз барнома дастрас намоед.\n"
                    + "https://play.google.com/store/apps/details?id=com.renrovio";
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, getString(R.string.share_sots)));
        } catch (Exception ex) {
        }
    }

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    private void setShareListener() {
        findViewById(R.id.shareshahadat).setOnClickListener(v -> shareShahada(v));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.clickshahada);
        toolbar.setNavigationIcon(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(v -> closeActivity(v));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asshahodat);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        progressBar = findViewById(R.id.shahodat);
        image = findViewById(R.id.shahodatimg);


        playButton = findViewById(R.id.playpause);
        player = new MediaPlayer();
        // The raw resource lives inside the package file, so the player needs the descriptor
        // together with the clip's start offset and length.
        AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.shahada);
        player.setOnCompletionListener(p -> onPlaybackCompleted(p));
        try {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor is closed once the data source is set; prepare() is synchronous, so
            // unless an exception is printed the player is ready before the listeners are wired.
            descriptor.close();
            player.prepare();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setPlayButtonListener();

        ImageView copyButton = findViewById(R.id.ly_copy);
        TextView shahada = findViewById(R.id.shahodat_text);
        copyButton.setOnClickListener(v -> copyText(shahada, v));

        setShareListener();


        setupToolbar();

        // Runs after progressBar and image are looked up, since the listener callbacks hide
        // progressBar.
        loadImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

}
