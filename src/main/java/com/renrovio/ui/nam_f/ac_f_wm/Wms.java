/*
 * Runs the same list-and-open flow as Man, with its own layout, list id, default title and five
 * target screens. onCreate inflates aswm, styles the toolbar from intent extras, and subscribes to
 * PrayerListViewModel. Each emitted list rebuilds a ManAdapter that reports taps to openPrayer,
 * which starts the matching activity. Unlike Man, the toolbar arrow closes without a fade
 * override, and back keeps the default handling.
 */
package com.renrovio.ui.nam_f.ac_f_wm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;
import com.renrovio.ui.nam_f.f_wm_sc.A;
import com.renrovio.ui.nam_f.f_wm_sc.B;
import com.renrovio.ui.nam_f.f_wm_sc.K;
import com.renrovio.ui.nam_f.f_wm_sc.P;
import com.renrovio.ui.nam_f.f_wm_sc.S;

import java.util.List;

import listener.ManItemListener;
import app.adapters.ManAdapter;
import app.prayer.viewmodel.PrayerListViewModel;

public class Wms extends AppCompatActivity implements ManItemListener {

    /**
     * Assigned after applyToolbarStyle has run, which finds the toolbar on its own, so this field
     * only serves the navigation setup.
     */
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private ManAdapter adapter;
    private PrayerListViewModel viewModel;

    /**
     * Finishes without overriding the transition, so the default exit animation plays.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Each emitted list gets a new adapter with this activity as its ManItemListener, so taps
     * reach openPrayer.
     */
    private void showPrayerList(List prayers) {
        adapter = new ManAdapter(prayers, this);
        recyclerView.setAdapter(adapter);
    }

    // Title and colors of the toolbar can be overridden through intent extras
    private void applyToolbarStyle(Intent intent) {
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(
                intent.getExtras() != null && intent.getExtras().containsKey("toolbar_title")
                        ? intent.getExtras().getString("toolbar_title")
                        : getString(R.string.wm));
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(Color.parseColor(
                intent.getExtras() != null && intent.getExtras().containsKey("toolbar_title_color")
                        ? intent.getExtras().getString("toolbar_title_color")
                        : "#" + Integer.toHexString(ContextCompat.getColor(this, android.R.color.white))));
        // Extras are passed to Color.parseColor, which throws on a malformed string. The defaults
        // turn the resource color into hex, so white 0xFFFFFFFF becomes #ffffffff.
        findViewById(R.id.toolbar).setBackgroundColor(Color.parseColor(
                intent.getExtras() != null && intent.getExtras().containsKey("toolbar_bg_color")
                        ? intent.getExtras().getString("toolbar_bg_color")
                        : "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.new_status_bar_color))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the findViewById calls below and the ones inside applyToolbarStyle.
        setContentView(R.layout.aswm);

        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        // Uses the list id from aswm, which differs from the one in Man's layout.
        recyclerView = findViewById(R.id.recycleView_wm);
        recyclerView.setLayoutManager(new LinearLayoutManager(Wms.this));

        applyToolbarStyle(getIntent());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(Wms.this, R.drawable.ic_left_all));
        // Padding is in raw pixels, with a negative right side.
        toolbar.setPadding(10, 0, -10, 0);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(this).get(PrayerListViewModel.class);
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getPrayers().observe(this, this::showPrayerList);
    }

    @Override
    public void openPrayer(int position) {
        Intent i = new Intent();

        // Positions 0 to 4 start B, P, A, S and K respectively, each tested by its own if.
        if (position == 0) {
            i = new Intent(Wms.this, B.class);
        }
        if (position == 1) {
            i = new Intent(Wms.this, P.class);
        }
        if (position == 2) {
            i = new Intent(Wms.this, A.class);
        }
        if (position == 3) {
            i = new Intent(Wms.this, S.class);
        }
        if (position == 4) {
            i = new Intent(Wms.this, K.class);
        }

        startActivity(i);
    }
}
