/*
 * Shows one picture downloaded with Glide under a toolbar whose back arrow closes the screen, with
 * a spinner hidden when the download succeeds or fails. onCreate binds the spinner and image view
 * before setupToolbar and loadImage run, because the load listener changes progressBar. Every way
 * in and out of the screen uses the same fade animations.
 */
package com.renrovio.ui.musofir;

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

public class MusofirActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView imageView;
    private ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // The fade pair is set before finish(), and super is not called, so the screen closes
        // through finish() alone.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnmusofir);
        // This comes straight after the layout so the screen fades in instead of using the default
        // opening animation.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        progressBar = findViewById(R.id.musofir_progress);
        imageView = findViewById(R.id.musofir_image);
        setupToolbar();
        loadImage();
    }

    private void loadImage() {
        String url = "https://images.unsplash.com/photo-1597505495109-7fc35bb64d8e?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1074&q=80";
        // Because the placeholder and error drawables are the same icon, a failed download simply
        // leaves it showing. ALL caches both the original download and the resized result for
        // later openings.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_no_inet_cons2)
                .error(R.drawable.ic_no_inet_cons2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The spinner stops when the image cannot be loaded
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves it to Glide to place the error drawable in
                        // imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded picture into imageView, while
                        // the listener only stops the spinner.
                        return false;
                    }
                })
                .into(imageView);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.musofir_click);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(this::closeWithTransition);
    }

    /**
     * The view parameter is unused; it lets the method serve as the toolbar's navigation click
     * listener.
     */
    private void closeWithTransition(View view) {
        finish();
        // The fade pair is applied after finish() so it replaces the default closing animation.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }
}
