package com.renrovio.activities.spl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.renrovio.R;
import com.renrovio.activities.MainNamaz;

/**
 * Splash screen. After 1200 ms on the main thread it opens MainNamaz and finishes, so Back never
 * returns here; leaving it sooner opens nothing.
 */
public class Sp extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private void openMainActivity() {
        startActivity(new Intent(Sp.this, MainNamaz.class));
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assplash);

        handler.postDelayed(this::openMainActivity, 1200);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends cancels the pending hand-over.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
