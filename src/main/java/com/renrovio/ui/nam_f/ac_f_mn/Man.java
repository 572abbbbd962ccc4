/*
 * Shows a list from PrayerListViewModel in a RecyclerView and opens one of five tabbed step
 * screens when an item is tapped. onCreate inflates the layout, styles the toolbar from intent
 * extras, and subscribes to the view model's LiveData. Each list it emits rebuilds a ManAdapter
 * that has this activity as its ManItemListener, so taps come back through openPrayer. The toolbar
 * arrow and the back key both finish the activity.
 */
package com.renrovio.ui.nam_f.ac_f_mn;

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
import com.renrovio.ui.nam_f.f_mn_tab.AsrPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.BomdodPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.KhuftanPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.PeshinPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.ShomPrayer;

import java.util.List;

import listener.ManItemListener;
import app.adapters.ManAdapter;
import app.prayer.viewmodel.PrayerListViewModel;

public class Man extends AppCompatActivity implements ManItemListener {

    /**
     * Assigned in onCreate only after applyToolbarStyle has run; that method looks the toolbar up
     * itself, so this field is used only for the navigation icon, padding and click setup.
     */
    Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Replaced with a new instance on every LiveData emission rather than updated in place.
     */
    private ManAdapter adapter;
    private PrayerListViewModel viewModel;


    private void onNavigationClick(View view) {
        // Sets the fade pair for the closing transition, then finish ends the activity.
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    /**
     * Receives the raw List from the LiveData and builds a fresh adapter with this activity as
     * listener, so item taps arrive in openPrayer.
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
                        : getString(R.string.man));
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(Color.parseColor(
                intent.getExtras() != null && intent.getExtras().containsKey("toolbar_title_color")
                        ? intent.getExtras().getString("toolbar_title_color")
                        : "#" + Integer.toHexString(ContextCompat.getColor(this, android.R.color.white))));
        // Color.parseColor throws IllegalArgumentException on a malformed string, so any color
        // extra must look like #RRGGBB or #AARRGGBB. The default, as for the title color above, is
        // built from the resource color: opaque white is 0xFFFFFFFF, Integer.toHexString gives
        // ffffffff, and #ffffffff parses as ARGB.
        findViewById(R.id.toolbar).setBackgroundColor(Color.parseColor(
                intent.getExtras() != null && intent.getExtras().containsKey("toolbar_bg_color")
                        ? intent.getExtras().getString("toolbar_bg_color")
                        : "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.new_status_bar_color))));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, including the ones inside applyToolbarStyle,
        // or they find nothing.
        setContentView(R.layout.asman);

        // Applies the fade pair to the transition that opens this screen.
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        recyclerView = findViewById(R.id.recycleView_man);
        recyclerView.setLayoutManager(new LinearLayoutManager(Man.this));

        applyToolbarStyle(getIntent());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(Man.this, R.drawable.ic_left_all));
        // Values are raw pixels: 10 on the left and -10 on the right.
        toolbar.setPadding(10, 0, -10, 0);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so the list is not rebuilt from scratch.
        viewModel = new ViewModelProvider(this).get(PrayerListViewModel.class);
        // The observer follows this activity's lifecycle, so showPrayerList runs only while the
        // activity is at least started. After re-creation the current list is delivered again.
        viewModel.getPrayers().observe(this, this::showPrayerList);
    }

    @Override
    public void openPrayer(int position) {
        Intent i = new Intent();

        // Positions 0 to 4 select BomdodPrayer, PeshinPrayer, AsrPrayer, ShomPrayer and
        // KhuftanPrayer in that order. Each check is a separate if, and only one can match a given
        // position.
        if (position == 0) {
            i = new Intent(Man.this, BomdodPrayer.class);
        }
        if (position == 1) {
            i = new Intent(Man.this, PeshinPrayer.class);
        }
        if (position == 2) {
            i = new Intent(Man.this, AsrPrayer.class);
        }
        if (position == 3) {
            i = new Intent(Man.this, ShomPrayer.class);
        }
        if (position == 4) {
            i = new Intent(Man.this, KhuftanPrayer.class);
        }

        startActivity(i);
    }

}
