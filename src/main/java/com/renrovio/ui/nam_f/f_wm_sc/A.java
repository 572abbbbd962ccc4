/*
 * Shows one layout under a toolbar whose title, title color and background color come from Intent
 * extras when present, else from resources. onCreate inflates the layout, styles the toolbar, then
 * adds a back arrow; the arrow and the system Back button both finish the screen with the same
 * fade pair.
 */
package com.renrovio.ui.nam_f.f_wm_sc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renrovio.R;

public class A extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wm_interface_asr);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        applyToolbarSettings(getIntent());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(v -> closeWithAnimation(v));
    }

    private void closeWithAnimation(View v) {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    /**
     * Looks the toolbar up by id itself because the field is still unset when onCreate calls this,
     * so the layout must already be inflated.
     */
    private void applyToolbarSettings(Intent intent) {
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(intent.getExtras() != null && intent.getExtras().containsKey("toolbar_title") ? intent.getExtras().getString("toolbar_title") : getString(R.string.a));
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(Color.parseColor(intent.getExtras() != null && intent.getExtras().containsKey("toolbar_title_color") ? intent.getExtras().getString("toolbar_title_color") : "#" + Integer.toHexString(ContextCompat.getColor(this, android.R.color.white))));
        // Color extras must be strings Color.parseColor accepts, such as "#RRGGBB", or it throws;
        // the fallbacks turn a resource color int into hex, so opaque white 0xFFFFFFFF becomes
        // "#ffffffff".
        findViewById(R.id.toolbar).setBackgroundColor(Color.parseColor(intent.getExtras() != null && intent.getExtras().containsKey("toolbar_bg_color") ? intent.getExtras().getString("toolbar_bg_color") : "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.new_status_bar_color))));
    }

}
