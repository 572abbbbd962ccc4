/*
 * Hosts fifteen fragment pages behind a SmartTabLayout strip. setupTabs builds the page list and
 * connects the pager and the tabs after the layout is inflated. Page 1 uses asr.Step1Fragment, and
 * the other pages reuse shared app.prayer fragments, several of them at more than one position.
 * Back closes the activity with a fade.
 */
package com.renrovio.ui.nam_f.f_mn_tab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renrovio.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.prayer.Shag11Fragment;
import app.prayer.ShagEightPrayerFragment;
import app.prayer.ShagFourPrayerFragment;
import app.prayer.ShagTenPrayerFragment;
import app.prayer.ShagThreePrayerFragment;
import app.prayer.Step2Fragment;
import app.prayer.Step8Fragment;
import app.prayer.FinishFragment;
import app.prayer.Shag5Fragment;

import asr.Step1Fragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class AsrPrayer extends AppCompatActivity {

	private ViewPager waqtgaRenrovio;
	private SmartTabLayout asrTabs;

	private void setupTabs() {
		// Titles are listed in page order and must stay aligned with the positions. The adapter
		// creates each class per position, so ShagThreePrayerFragment at pages 3, 6 and 9 gives
		// three separate instances.
		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
				.add("Қадами 1", Step1Fragment.class)
				.add("Қадами 2", Step2Fragment.class)
				.add("Қадами 3", ShagThreePrayerFragment.class)
				.add("Қадами 4", ShagFourPrayerFragment.class)
				.add("Қадами 5", Shag5Fragment.class)
				.add("Қадами 6", ShagThreePrayerFragment.class)
				.add("Қадами 7", ShagFourPrayerFragment.class)
				.add("Қадами 8", Step8Fragment.class)
				.add("Қадами 9", ShagThreePrayerFragment.class)
				.add("Қадами 10", ShagFourPrayerFragment.class)
				.add("Қадами 11", ShagEightPrayerFragment.class)
				.add("Қадами 12", ShagFourPrayerFragment.class)
				.add("Қадами 13", ShagTenPrayerFragment.class)
				.add("Қадами 14", Shag11Fragment.class)
				.add("Қадами 15", FinishFragment.class)
				.create());
		// The ids come from b_screen_asr_prayer, so setContentView must run first.
		waqtgaRenrovio = findViewById(R.id.view_pagerasr);
		waqtgaRenrovio.setAdapter(adapter);
		asrTabs = findViewById(R.id.asrTabs);
		// The tab strip reads titles from the pager's adapter, so the adapter is attached before
		// this call.
		asrTabs.setViewPager(waqtgaRenrovio);
	}

	@Override
	public void onBackPressed() {
		// Handles back without calling super: it sets the fade pair, and finish closes the
		// activity.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b_screen_asr_prayer);
		setupTabs();

		// Applies the fade pair to the transition that opens this screen.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
	}
}
