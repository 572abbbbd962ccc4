package com.renrovio.ui.sunnat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.renrovio.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Tabbed screen holding five fragments. Leaving it asks Google Play for an in-app review.
 */
public class Sun extends AppCompatActivity {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;

    @Override
    public void onBackPressed() {
        // Every back press starts a new review request. Play, not this code, decides whether a
        // dialog actually appears. The screen closes once the request is answered, so the flow
        // is launched on a live activity.
        requestReview();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tablayout_sunnat_renrovio);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        // Tabs appear in the order they are added here, and their titles come from string
        // resources.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.sb, sunnatbomdod.SunnatBomdodFragment.class)
                .add(R.string.sp, sunnatpeshin.SunnatPeshinFragment.class)
                .add(R.string.sa, sunnatasr.SunnatAsrFragment.class)
                .add(R.string.ss, sunnatshom.SunnatShomFragment.class)
                .add(R.string.sk, sunnatxufton.SunnatXuftonFragment.class)
                .create();

        FragmentPagerItemAdapter viewPagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        viewPager = findViewById(R.id.view_pagersunnat);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout = findViewById(R.id.sunsTabs);
        // Must come after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }

    private void requestReview() {
        // Creates a new manager on each call, replacing the one from any earlier exit.
        reviewManager = ReviewManagerFactory.create(this);
        // The callback runs asynchronously, after onBackPressed has already returned.
        reviewManager.requestReviewFlow().addOnCompleteListener((Task<ReviewInfo> result) -> onReviewInfoReady(result));
    }

    private void onReviewInfoReady(Task<ReviewInfo> result) {
        // A failed request is dropped without a retry or any message to the user, and the
        // screen closes at once.
        if (result.isSuccessful()) {
            reviewInfo = result.getResult();
            reviewManager.launchReviewFlow(this, reviewInfo).addOnSuccessListener((Void aVoid) -> onReviewFlowComplete(aVoid));
        } else {
            onReviewFlowComplete(null);
        }
    }

    /**
     * The review API does not report whether a review was left, so the screen only closes, as
     * Back asked.
     */
    private void onReviewFlowComplete(Void aVoid) {
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

}
