/*
 * Hosts thirteen fragment pages behind a SmartTabLayout strip, built by setupTabs after the layout
 * is inflated. Page 1 is ShomStep1Fragment. Compared with the fifteen-page screens, the
 * ShagEightPrayerFragment page and the ShagFourPrayerFragment page that follows it are left out.
 * Back closes the activity with a fade.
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
import app.prayer.Step8Fragment;
import app.prayer.FinishFragment;
import app.prayer.Shag5Fragment;

import shom.ShomStep1Fragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ShomPrayer extends AppCompatActivity {

		private ViewPager waqtgaRenrovio;
		private SmartTabLayout shomTabs;

		private void setupTabs() {
			// Titles are listed in page order, and page 10's ShagFourPrayerFragment is followed
			// directly by ShagTenPrayerFragment at page 11. Reused classes get a separate instance
			// at each position.
			FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
					.add("Қадами 1", ShomStep1Fragment.class)
					.add("Қадами 2", Step2Fragment.class)
					.add("Қадами 3", ShagThreePrayerFragment.class)
					.add("Қадами 4", ShagFourPrayerFragment.class)
					.add("Қадами 5", Shag5Fragment.class)
					.add("Қадами 6", ShagThreePrayerFragment.class)
					.add("Қадами 7", ShagFourPrayerFragment.class)
					.add("Қадами 8", Step8Fragment.class)
					.add("Қадами 9", ShagThreePrayerFragment.class)
					.add("Қадами 10", ShagFourPrayerFragment.class)
					.add("Қадами 11", ShagTenPrayerFragment.class)
					.add("Қадами 12", Shag11Fragment.class)
					.add("Қадами 13", FinishFragment.class)
					.create());
			// Needs the b_screen_shom_prayer layout to be set first.
			waqtgaRenrovio = findViewById(R.id.view_pagershome);
			waqtgaRenrovio.setAdapter(adapter);
			shomTabs = findViewById(R.id.shomTabs);
			// The tabs are built from the adapter's titles, so the adapter is set on the pager
			// first.
			shomTabs.setViewPager(waqtgaRenrovio);
		}

	@Override
	public void onBackPressed() {
		// Skips super, sets the fade pair and finishes.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b_screen_shom_prayer);
		setupTabs();

		// Fade pair for the entering transition.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
	}
}
