/*
 * Hosts ten fragment pages behind a SmartTabLayout strip, built by setupTabs once the layout is
 * inflated. Page 1 is AudioPlayerFragment, and the rest reuse shared app.prayer fragments. Unlike
 * the fifteen-page screens, there is no Step8Fragment. Back closes the activity with a fade.
 */
package com.renrovio.ui.nam_f.f_mn_tab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renrovio.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.prayer.Shag11Fragment;
import app.prayer.ShagFourPrayerFragment;
import app.prayer.ShagTenPrayerFragment;
import app.prayer.ShagThreePrayerFragment;
import app.prayer.Step2Fragment;
import app.prayer.FinishFragment;
import app.prayer.Shag5Fragment;

import app.audio.AudioPlayerFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class BomdodPrayer extends AppCompatActivity {

	private ViewPager waqtgaRenrovio;
	private SmartTabLayout bomdodTabs;

	private void setupTabs() {
		// Titles follow page order. ShagThreePrayerFragment and ShagFourPrayerFragment each appear
		// twice, and the adapter creates a separate instance per position. Page 8 goes straight to
		// ShagTenPrayerFragment.
		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
				.add("Қадами 1", AudioPlayerFragment.class)
				.add("Қадами 2", Step2Fragment.class)
				.add("Қадами 3", ShagThreePrayerFragment.class)
				.add("Қадами 4", ShagFourPrayerFragment.class)
				.add("Қадами 5", Shag5Fragment.class)
				.add("Қадами 6", ShagThreePrayerFragment.class)
				.add("Қадами 7", ShagFourPrayerFragment.class)
				.add("Қадами 8", ShagTenPrayerFragment.class)
				.add("Қадами 9", Shag11Fragment.class)
				.add("Қадами 10", FinishFragment.class)
				.create());
		// Needs the b_screen_bomdod_prayer layout to be set already.
		waqtgaRenrovio = findViewById(R.id.view_pagerbomdod);
		waqtgaRenrovio.setAdapter(adapter);
		bomdodTabs = findViewById(R.id.bomdodTabs);
		// Tabs are built from the adapter's titles, so the adapter must be set on the pager first.
		bomdodTabs.setViewPager(waqtgaRenrovio);
	}

	@Override
	public void onBackPressed() {
		// Skips super and closes with the fade pair set.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b_screen_bomdod_prayer);
		setupTabs();

		// Fade pair for the entering transition.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
	}
}
