/*
 * Hosts fifteen fragment pages behind a SmartTabLayout strip. The sequence is the same as
 * AsrPrayer and KhuftanPrayer except for page 1, which is PeshinStep1Fragment. setupTabs runs
 * after setContentView, builds the adapter from titled fragment classes, and binds the tab strip
 * to the pager. Back finishes with a fade.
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

import peshin.PeshinStep1Fragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class PeshinPrayer extends AppCompatActivity {

	private ViewPager waqtgaRenrovio;
	private SmartTabLayout peshinTabs;

	private void setupTabs() {
		// Titles are given in page order and must stay matched to the positions. Reused classes,
		// such as ShagFourPrayerFragment at four positions, get one instance per page.
		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
				.add("Қадами 1", PeshinStep1Fragment.class)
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
		// The ids exist only after b_screen_peshin_prayer is set as content.
		waqtgaRenrovio = findViewById(R.id.view_pagerpeshin);
		waqtgaRenrovio.setAdapter(adapter);
		peshinTabs = findViewById(R.id.peshinTabs);
		// Tab labels come from the adapter's titles, so the adapter is attached before this.
		peshinTabs.setViewPager(waqtgaRenrovio);
	}

	@Override
	public void onBackPressed() {
		// Closes with the fade pair set instead of calling super.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b_screen_peshin_prayer);
		setupTabs();

		// Fade pair for the entering transition.
		overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
	}
}
