/*
 * Shows a fixed list of nine illustrated steps built from string and drawable resources through
 * TaharatAdapter, with a close button. It also requests the Play in-app review flow twice: at the
 * end of onCreate and again from onBackPressed. requestReview stores a new ReviewManager in a
 * field, and onReviewInfoReady, called when that request completes, launches the flow only if the
 * request succeeded; the outcome is ignored.
 */
package com.renrovio.ui.t;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.renrovio.R;

import models.TaharatItem;
import taharat.TaharatAdapter;

import java.util.ArrayList;

public class Tah extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Built by populateItems and read by setupRecyclerView, so populateItems must run first.
     */
    private ArrayList<TaharatItem> items;


    private void populateItems() {
        items = new ArrayList<>();
        // Each item is a title string, a body string and a drawable; the first and last items
        // reuse the same drawable.
        items.add(new TaharatItem(getString(R.string.t1t2), getString(R.string.t1t3), R.drawable.tahorat));
        items.add(new TaharatItem(getString(R.string.ruka1), getString(R.string.ruka2), R.drawable.tahorat2));
        items.add(new TaharatItem(getString(R.string.dahon), getString(R.string.dahon1), R.drawable.tahorat3));
        items.add(new TaharatItem(getString(R.string.rui), getString(R.string.rui1), R.drawable.tahorat4));
        items.add(new TaharatItem(getString(R.string.ruka3), getString(R.string.ruka4), R.drawable.tahorat5));
        items.add(new TaharatItem(getString(R.string.golova), getString(R.string.golova1), R.drawable.tahorat6));
        items.add(new TaharatItem(getString(R.string.gush1), getString(R.string.gush2), R.drawable.tahorat7));
        items.add(new TaharatItem(getString(R.string.poy), getString(R.string.poy1), R.drawable.tahorat8));
        items.add(new TaharatItem(getString(R.string.end1), getString(R.string.end2), R.drawable.tahorat));
    }

    /**
     * Replaced on each requestReview call; onReviewInfoReady reads the field, so it launches with
     * the latest manager.
     */
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;

    /**
     * Success of launchReviewFlow does not say whether the dialog was shown, so nothing is done
     * here.
     */
    private static void onReviewComplete(Void v) {
    }

    private void onReviewInfoReady(Task<ReviewInfo> task) {
        // On a failed request no dialog is launched and no retry is made.
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(Tah.this, reviewInfo);
            flow.addOnSuccessListener(v -> onReviewComplete(v));
        }
    }

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    // Asks Google Play for the in-app review dialog
    private void requestReview() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(t -> onReviewInfoReady(t));
    }

    private void setupCloseButton() {
        ImageButton closeButton = findViewById(R.id.clicktahorat);
        closeButton.setOnClickListener(v -> closeActivity(v));
    }

    /**
     * Requires recyclerView and items to be assigned already; the adapter receives the same list
     * instance.
     */
    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TaharatAdapter adapter = new TaharatAdapter(this);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, so the review request that follows
        // starts from a finishing activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        requestReview();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.astahorat);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        recyclerView = findViewById(R.id.recycle_taharat);

        // Items are built before the recycler view is set up, because setupRecyclerView passes
        // them to the adapter.
        populateItems();
        setupRecyclerView();
        setupCloseButton();

        requestReview();
    }

}
