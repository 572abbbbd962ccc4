/*
 * Shows one picture downloaded with Glide under a toolbar whose back arrow closes the screen, with
 * a spinner that stops once the download ends either way. onCreate binds the spinner and image
 * view first, then runs setupToolbar and loadImage. Those bindings must come first because the
 * load listener hides progressBar. Opening and closing both use the same pair of fade animations.
 */
package com.renrovio.ui.jumah;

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

public class JumahActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView imageView;
    private ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super, so the fade pair replaces the default exit animation of the
        // activity that is finishing.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asjumah);
        // This is set right after the layout so the screen fades in instead of using the default
        // opening animation.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        progressBar = findViewById(R.id.jumahprogress);
        imageView = findViewById(R.id.jumahimage);
        setupToolbar();
        loadImage();
    }

    private void loadImage() {
        imageView = findViewById(R.id.jumahimage);
        String url = "https://images.unsplash.com/photo-1580220810949-e7ddee6a4954?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=765&q=80";
        // The placeholder and the error drawable are the same, so a failed download leaves the
        // offline icon on screen. ALL caches both the downloaded data and the resized result, so a
        // later opening can show the picture from disk.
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
                        // Returning false leaves Glide to put the error drawable into imageView
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false here lets Glide draw the loaded picture into imageView;
                        // the listener only handles the spinner.
                        return false;
                    }
                })
                .into(imageView);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.clickjumah);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(this::closeWithTransition);
    }

    /**
     * The view argument is unused; it is there so the method matches the toolbar's click listener.
     */
    private void closeWithTransition(View view) {
        finish();
        // This is called after finish() so the closing uses the fade pair rather than the default
        // animation.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }
}
