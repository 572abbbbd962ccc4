/*
 * Runs the home screen: three horizontal lists are filled from two view models, and loading, error
 * and content panels are switched by the observed loading, error and duas values. onCreate binds
 * the views, gets the view models, requests prayers and duas, wires the adapters and
 * swipe-to-refresh, and then starts observing. When a non-null duas list arrives, it is shown and
 * an immediate in-app update check begins; the check's install listener is unregistered in onStop.
 * A swipe refresh reloads both data sets and asks for an in-app review flow, and the tiles open
 * other screens.
 */
package com.renrovio.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.renrovio.R;
import com.renrovio.activities.set.As;
import com.renrovio.ui.name.NameActivity;
import com.renrovio.ui.p.P;
import com.renrovio.ui.t.Tah;
import com.renrovio.ui.zikr.Zikr;

import app.adapters.HomeAdapter;
import app.adapters.RectAdapter;
import duas.DuaAdapter;
import app.prayer.viewmodel.PrayerListViewModel;
import app.prayer.viewmodel.PrayerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainNamaz extends AppCompatActivity {

    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, so the update result can
     * be told apart from other activity results.
     */
    private final int UPDATE_REQUEST_CODE = 2000;
    private final Context mContext = this;
    private ConstraintLayout rootView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayout contentContainer;
    private LinearLayout errorContainer;
    private ProgressBar loadingIndicator;
    private Button retryButton;
    private TextView errorMessage;
    private ImageView errorIcon;

    private ImageView settingsCard;
    private CardView tahoratCard;
    private CardView zikrCard;
    private CardView nameCard;
    private CardView prophetNameCard;

    private RecyclerView prayerTypesList;
    private RecyclerView specialPrayersList;
    private RecyclerView duasList;

    /**
     * Each adapter starts empty and is attached to its list in onCreate; observers later replace
     * its contents through setItems.
     */
    private final HomeAdapter homeAdapter =
            new HomeAdapter(new ArrayList<>());

    private final RectAdapter rectAdapter =
            new RectAdapter(new ArrayList<>());

    private final DuaAdapter duaAdapter =
            new DuaAdapter(new ArrayList<>());

    private PrayerListViewModel cardsViewModel;
    private PrayerViewModel prayerViewModel;

    private AppUpdateManager appUpdateManager;

    /**
     * Kept in a field so that the same instance registered in startUpdateCheck can be unregistered
     * in onStop.
     */
    private final InstallStateUpdatedListener installStateUpdatedListener =
            MainNamaz.this::onInstallStateChanged;

    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;

    /**
     * Swipe handler: re-requests both data sets and a review flow, then hides the swipe spinner at
     * once instead of waiting for data; loadingIndicator is driven separately by the loading
     * observer.
     */
    private void reloadData() {
        prayerViewModel.refreshPrayers();
        prayerViewModel.refreshDuas();
        requestReview();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Retry button handler; it makes the same two refresh calls as reloadData but requests no
     * review and leaves the swipe indicator alone.
     */
    private void retryLoad(View view) {
        prayerViewModel.refreshPrayers();
        prayerViewModel.refreshDuas();
    }

    private void requestReview() {
        // A new manager replaces the field on each call, and onReviewInfoReady launches the flow
        // through this field.
        reviewManager = ReviewManagerFactory.create(MainNamaz.this);

        reviewManager.requestReviewFlow().addOnCompleteListener(MainNamaz.this::onReviewInfoReady);
    }

    /**
     * Observers are tied to this activity's lifecycle. The duas observer also triggers the content
     * panel and the update check, while error and loading only toggle panels.
     */
    private void observeViewModels() {
        cardsViewModel.getPrayerTypes()
                .observe(this, homeAdapter::setItems);

        cardsViewModel.getSpecialPrayers()
                .observe(this, rectAdapter::setItems);

        prayerViewModel.duas.observe(
                MainNamaz.this,
                MainNamaz.this::showLoadedData
        );

        prayerViewModel.error.observe(
                MainNamaz.this,
                MainNamaz.this::showError
        );

        prayerViewModel.loading.observe(
                MainNamaz.this,
                MainNamaz.this::showLoading
        );
    }

    private void startUpdateCheck() {
        // Called from showLoadedData, so each non-null duas emission creates a manager, queries
        // update info and registers the install listener.
        appUpdateManager = AppUpdateManagerFactory.create(MainNamaz.this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(MainNamaz.this::startUpdateIfAvailable);

        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    private void setClickListeners() {
        settingsCard.setOnClickListener(MainNamaz.this::openSettings);
        tahoratCard.setOnClickListener(MainNamaz.this::openTahorat);
        nameCard.setOnClickListener(MainNamaz.this::openNames);
        prophetNameCard.setOnClickListener(MainNamaz.this::openProphetNames);
        zikrCard.setOnClickListener(MainNamaz.this::openZikr);
    }

    // Starts the update flow when the update info reports an update that may be installed
    private void startUpdateIfAvailable(
            AppUpdateInfo appUpdateInfo
    ) {

        // Both conditions must hold: for example, if an update is available but only the flexible
        // type is allowed, nothing is started.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        MainNamaz.this,
                        UPDATE_REQUEST_CODE
                );
            } catch (
                    IntentSender.SendIntentException e
            ) {
                // A failure to start the flow is only printed, and the screen carries on without
                // updating.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each open handler ignores the clicked view and starts its target activity with an explicit
     * intent and no extras.
     */
    private void openSettings(View v) {
        Intent intent = new Intent(
                MainNamaz.this,
                As.class
        );
        startActivity(intent);
    }

    private void openTahorat(View v) {
        Intent intent = new Intent(
                MainNamaz.this,
                Tah.class
        );
        startActivity(intent);
    }

    private void openNames(View v) {
        Intent intent = new Intent(
                MainNamaz.this,
                NameActivity.class
        );
        startActivity(intent);
    }

    private void openProphetNames(View v) {
        Intent intent = new Intent(
                MainNamaz.this,
                P.class
        );
        startActivity(intent);
    }

    private void openZikr(View v) {
        Intent intent = new Intent(
                MainNamaz.this,
                Zikr.class
        );
        startActivity(intent);
    }

    private void onReviewInfoReady(
            Task<ReviewInfo> request
    ) {
        // reviewInfo is read only when the request succeeded; otherwise nothing further happens. The result
        // of the follow-up call is ignored.
        if (request.isSuccessful()) {
            this.reviewInfo = request.getResult();

            reviewManager.launchReviewFlow(
                    MainNamaz.this,
                    reviewInfo
            ).addOnSuccessListener(ignored -> {
            });
        }
    }

    private void onInstallStateChanged(
            InstallState state
    ) {
        // Only DOWNLOADED shows a toast; every other state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(
                    this,
                    "Скачалось!",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    private void showLoadedData(
            List data
    ) {
        // A null emission leaves every panel as it was.
        if (data != null) {
            rootView.setVisibility(View.VISIBLE);
            // errorMessage is not hidden here; its visibility comes only from showError and
            // showLoading.
            errorContainer.setVisibility(View.GONE);
            errorIcon.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);

            // The raw list is handed to the dua adapter unchanged.
            duaAdapter.setItems(data);

            // The update check waits for data, so it runs again after every successful load.
            startUpdateCheck();
        }
    }

    private void showError(Boolean isError) {
        // Null means no state yet; true shows all four error widgets, and false hides them without
        // touching the content panels.
        if (isError != null) {
            errorMessage.setVisibility(
                    isError ? View.VISIBLE : View.GONE
            );

            errorIcon.setVisibility(
                    isError ? View.VISIBLE : View.GONE
            );

            retryButton.setVisibility(
                    isError ? View.VISIBLE : View.GONE
            );

            errorContainer.setVisibility(
                    isError ? View.VISIBLE : View.GONE
            );
        }
    }

    private void showLoading(Boolean isLoading) {
        if (isLoading != null) {
            loadingIndicator.setVisibility(
                    isLoading ? View.VISIBLE : View.GONE
            );

            // While loading, rootView and the error widgets are hidden so only the indicator
            // shows; rootView becomes visible again only when showLoadedData receives non-null
            // data.
            if (isLoading) {
                rootView.setVisibility(View.GONE);

                errorMessage.setVisibility(View.GONE);
                errorIcon.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                errorContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode != UPDATE_REQUEST_CODE) {
            return;
        }

        // Any result other than RESULT_OK from the update flow, such as the user leaving the
        // immediate update, shows a custom snackbar.
        if (resultCode != RESULT_OK) {
            // The text is empty because the visible content comes from the inflated
            // dialog_snackbar layout.
            Snackbar snackbar = Snackbar.make(
                    findViewById(android.R.id.content),
                    "",
                    Snackbar.LENGTH_LONG
            );

            // Inflated with a null parent, so its layout parameters come from addView; the lint
            // warning for this is suppressed.
            @SuppressLint("InflateParams")
            View view = getLayoutInflater().inflate(R.layout.dialog_snackbar, null);

            // Makes the snackbar's own background transparent, so only the inflated layout's
            // appearance shows.
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout =
                    (Snackbar.SnackbarLayout) snackbar.getView();
            // Padding is in pixels, 15 on each side.
            snackbarLayout.setPadding(15, 15, 15, 15);
            // Index 0 places the custom view before the snackbar's built-in children.
            snackbarLayout.addView(view, 0);

            snackbar.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen through a HOME intent and finishes this activity,
        // instead of the default back behaviour.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.aativitymain);

        rootView = findViewById(R.id.asmains);
        swipeRefreshLayout = findViewById(R.id.refreshLayout);
        settingsCard = findViewById(R.id.open_notif);
        tahoratCard = findViewById(R.id.card_tahorat);
        zikrCard = findViewById(R.id.cardZikr);
        nameCard = findViewById(R.id.nameCard);
        prophetNameCard = findViewById(R.id.nameprCard);
        loadingIndicator = findViewById(R.id.loading_home);
        contentContainer = findViewById(R.id.linearLayouthome);
        errorContainer = findViewById(R.id.linearLayouthomeerror);
        errorIcon = findViewById(R.id.extraStateIcon_home);
        retryButton = findViewById(R.id.btnrefresh_home);
        errorMessage = findViewById(R.id.list_error_home);
        prayerTypesList = findViewById(R.id.recfarzs);
        specialPrayersList = findViewById(R.id.recone);
        duasList = findViewById(R.id.rectwo);
        // Must run after the findViewById calls above, because it dereferences the tile fields.
        setClickListeners();

        // Scoped to this activity, so the view models survive configuration changes, while the
        // refresh calls below run again on each recreation.
        cardsViewModel = new ViewModelProvider(
                MainNamaz.this
        ).get(PrayerListViewModel.class);

        prayerViewModel = new ViewModelProvider(
                MainNamaz.this
        ).get(PrayerViewModel.class);

        // Data is requested before the adapters are attached and before observeViewModels
        // registers observers at the end of onCreate.
        prayerViewModel.refreshPrayers();
        prayerViewModel.refreshDuas();

        // Each list gets its own layout manager, since one LayoutManager cannot serve two
        // RecyclerViews.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                );

        prayerTypesList.setLayoutManager(mLayoutManager);
        prayerTypesList.setAdapter(homeAdapter);

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                );

        specialPrayersList.setLayoutManager(linearLayoutManager);
        specialPrayersList.setAdapter(rectAdapter);

        duasList.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
        );

        duasList.setAdapter(duaAdapter);

        swipeRefreshLayout.setOnRefreshListener(MainNamaz.this::reloadData);
        // The pull distance in pixels that must be passed before reloadData fires.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.new_app_background);

        // The spinner cycles through these four colours in order, and app_color_b_6 appears twice.
        swipeRefreshLayout.setColorSchemeResources(
                R.color.app_color_b_6,
                R.color.accent_material_light,
                R.color.app_color_b_6,
                android.R.color.holo_red_light
        );

        // Observers are registered last, after every adapter is attached, so setItems updates
        // lists that are already wired.
        observeViewModels();

        retryButton.setOnClickListener(MainNamaz.this::retryLoad);
    }

    @Override
    protected void onStop() {
        // Null until startUpdateCheck has run, which happens only after the first non-null duas
        // list.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onStop();
    }
}
