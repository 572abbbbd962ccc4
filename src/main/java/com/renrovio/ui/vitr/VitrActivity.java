/*
 * Shows one fixed remote image with a loading spinner, a toolbar whose arrow closes the screen,
 * and a share button, all wired up once in onCreate. onCreate binds the progress bar before
 * loadImage runs, because the Glide listener hides that bar whether the load succeeds or fails.
 * Both exit paths, system back and the toolbar arrow, finish the screen with the same 300 fade
 * pair used on entry. The share button sends two string resources plus a fixed store link as plain
 * text.
 */
package com.renrovio.ui.vitr;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class VitrActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView imageView;
    private ProgressBar progressBar;

    /**
     * Glide fetches the image asynchronously and shows ic_no_inet_cons2 if the load fails;
     * DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
     * reopening the screen can skip the network.
     */
    private void loadImage() {
        imageView = findViewById(R.id.imag_vtr);
        imageView.setClickable(true);
        String imageUrl = "https://images.unsplash.com/photo-1597505495109-7fc35bb64d8e?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1074" +
                "&q=80";
        Glide.with(VitrActivity.this)
                .load(imageUrl)
                .error(R.drawable.ic_no_inet_cons2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    // Returning false in both callbacks leaves Glide to finish its own handling of
                    // the result, so this listener only hides the progress bar.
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

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asvitr);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        // Must be bound before loadImage runs, because a memory-cache hit can call the listener
        // synchronously inside into(), and the listener uses progressBar.
        progressBar = findViewById(R.id.imagevtrprogressbar);
        loadImage();
        setupToolbar();
        setupShareButton();
    }


    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar_vtr);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -10, 0);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        });
    }


    private void setupShareButton() {
        findViewById(R.id.sharevtr).setOnClickListener(v -> {
            // Any exception while building or launching the share is swallowed, so a failed share
            // leaves the screen unchanged and shows no message.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The body is two string resources, each followed by a blank line, then a fixed
                // sentence, a newline and the store link.
                String shareBody = getString(R.string.vitr_txt4) + "\n\n" + getString(R.string.vitr_txt5) + "\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "Маълумоти бештарро шумо метавонед аз барнома дастрас намоед." + "\n"
                        + "https://play.google.com/store/apps/details?id=com.renrovio");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_sots)));
            } catch (Exception ignored) {
            }
        });
    }
}
