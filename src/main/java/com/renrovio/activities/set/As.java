/*
 * Settings screen with two lists fed by PrayerListViewModel, each wrapped in an adapter that
 * reports taps back to this activity through SettingsListener. Taps reported through
 * onSettingSelected are routed by position to a rate sheet, sharing, a store collection, an
 * Instagram page or an about dialog, while openAboutScreen opens Ab. The about dialog's button
 * starts a Play in-app update check; an immediate update flow reports back through
 * onActivityResult, and install progress reaches installStateListener. Back does not close the
 * screen directly but asks Play for a review flow first and finishes once that answers. The update
 * and review managers are created lazily and kept in fields so later callbacks and onDestroy reach
 * the same instances.
 */
package com.renrovio.activities.set;

import adapters.ExtraSettingsAdapter;
import adapters.MainSettingsAdapter;
import adapters.SettingsListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.renrovio.ui.ab.Ab;

import java.util.List;

import app.prayer.viewmodel.PrayerListViewModel;

public class As extends AppCompatActivity implements SettingsListener  {

    /**
     * Supplies both lists as observable data; obtained through ViewModelProvider, so it is scoped
     * to this activity and survives configuration changes.
     */
    private PrayerListViewModel viewModel;
    private RecyclerView firstRecyclerView, secondRecyclerView;
    private MainSettingsAdapter firstAdapter;
    private ExtraSettingsAdapter secondAdapter;

    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to the immediate update flow; onActivityResult compares against it to
     * recognise that flow's result.
     */
    private int updateRequestCode = 2000;

    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;

    /**
     * Held in a field because each evaluation of a method reference makes a new object;
     * registering and unregistering must use this one instance or unregisterListener would not
     * find it.
     */
    private final InstallStateUpdatedListener installStateListener = this::onInstallStateChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assettings);
        setupViews();

        firstRecyclerView = findViewById(R.id.rec_set_one);
        secondRecyclerView = findViewById(R.id.rec_set_two);

        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        firstRecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        secondRecyclerView.setLayoutManager(linearLayoutManager2);

        viewModel = new ViewModelProvider(this).get(PrayerListViewModel.class);

        // Each emission replaces the adapter with a new one built from the latest list, so the
        // list is rebuilt rather than updated in place; with this activity as owner, updates stop
        // once it is destroyed.
        viewModel.getSettingsItems().observe(this, this::showFirstList);
        viewModel.getInfoItems().observe(this, this::showSecondList);
    }

    private void setupViews() {
    }

    private void showFirstList(List firstList) {
        firstAdapter = new MainSettingsAdapter(firstList, this);
        firstRecyclerView.setAdapter(firstAdapter);
    }

    private void showSecondList(List secondList) {
        secondAdapter = new ExtraSettingsAdapter(secondList, this);
        secondRecyclerView.setAdapter(secondAdapter);
    }

    @Override
    public void onSettingSelected(int position) {
        // Positions map to actions: 0 rate sheet, 1 share, 2 store collection, 3 Instagram, 4
        // about dialog; any other position does nothing.
        if (position == 0) {
            showBottomSheet();
        }

        if (position == 1) {
            shareApp();
        }

        if (position == 2) {
            openCollection();
        }

        if (position == 3) {
            openInstagram();
        }

        if (position == 4) {
            showAboutDialog();
        }
    }

    @Override
    public void openAboutScreen(int position) {
        // The position argument is not used; every call opens the same Ab screen.
        Intent intent = new Intent(this, Ab.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the immediate update flow's result is handled here. A result other than RESULT_OK,
        // such as the user cancelling the update, starts a fresh update check, so the prompt comes
        // back while an update is still available, and a toast is shown.
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            startAppUpdate();
            Toast.makeText(this, "Лутфан ба версияи охирини барнома бигзаред!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareApp() {
        // Any exception while building or launching the chooser is caught and ignored, so a failed
        // share leaves the screen unchanged.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Дустони худро даъват намоед!");
            share.putExtra(Intent.EXTRA_TEXT, "\n" + "Ассалому Алейкум!" + " Ман ин барномаро истифода мебарам. " + "Барнома ба таври содда ва фахмо сохта шудааст." + " Бо мо бошед! Шумо метавонед аз Play-Маркет дастрас намоед:\n\n"
                    + "https://play.google.com/store/apps/details?id=com.renrovio"
                    + " \n\n");
            // The chooser lets the user pick any app that accepts plain text, with the subject and
            // message set above.
            startActivity(Intent.createChooser(share, "Дустони худро даъват намоед!"));
        } catch (Exception e) {
        }
    }

    private void openInstagram() {
        // Opens the profile page with ACTION_VIEW in whichever app handles the web link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com/example_account")));
    }

    @Override
    public void onBackPressed() {
        // requestReview only starts an asynchronous request. The screen finishes once it is
        // answered, so the review flow is launched on a live activity.
        requestReview();
    }

    private void requestReview() {
        // A new ReviewManager is created on each Back press and kept in the field so
        // handleReviewInfo can launch the flow with it.
        reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(this::handleReviewInfo);
    }

    private void handleReviewInfo(Task<ReviewInfo> request) {
        // The review flow is launched only when the request succeeded. Otherwise nothing is shown
        // and the screen finishes at once.
        if (request.isSuccessful()) {
            reviewInfo = request.getResult();
            // The ReviewInfo from a successful requestReviewFlow is what launchReviewFlow needs to
            // show the review.
            reviewManager.launchReviewFlow(this, reviewInfo).addOnSuccessListener(this::onReviewFlowFinished);
        } else {
            finish();
        }
    }

    /**
     * A finished review flow closes the screen, as Back asked.
     */
    private void onReviewFlowFinished(Void ignored) {
        finish();
    }

    public void openCollection() {
        // Opens a fixed Play Store collection page through ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzYyNzUyNTM4MDk4Mzc3MzMwNDYQCBgDEhkKEzYyNzUyNTM4MDk4Mzc3MzMwNDYQCBgDGAA%3D:S:ANO1ljLzlo8&gsr=CjuKAzgKGQoTNjI3NTI1MzgwOTgzNzczMzA0NhAIGAMSGQoTNjI3NTI1MzgwOTgzNzczMzA0NhAIGAMYAA%3D%3D:S:ANO1ljIlDa0"));
        startActivity(intent);
    }

    private void showBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_dialog, null);
        // The rate button opens the store page and leaves the sheet open.
        view.findViewById(R.id.btn_opens).setOnClickListener(this::onRateClicked);
        // The sheet is already showing when this button is tapped, so the toggle dismisses it.
        view.findViewById(R.id.btn_dismiss).setOnClickListener(v -> toggleBottomSheet(bottomSheetDialog, v));
        // Not cancelable, so Back or a touch outside does not close the sheet; only the dismiss
        // button does.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void onRateClicked(View v) {
        openStorePage();
    }

    private static void toggleBottomSheet(BottomSheetDialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public void openStorePage() {
        try {
            // Tries the store app's market scheme first; if no app handles it, startActivity
            // throws ActivityNotFoundException and the same page opens as a web URL instead.
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException exception) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    private Intent buildStoreIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task rather than on top of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    private void startAppUpdate() {
        // Each call creates a fresh manager and registers the install listener on it; onDestroy
        // unregisters from the manager the field holds at that point.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update info arrives asynchronously, and only a successful lookup reaches
        // handleUpdateInfo.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::handleUpdateInfo);
        appUpdateManager.registerListener(installStateListener);
    }

    private void handleUpdateInfo(AppUpdateInfo updateInfo) {
        // An immediate flow starts only when an update is available and Play allows the IMMEDIATE
        // type for it; in any other case nothing happens.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // The flow's outcome comes back to onActivityResult under updateRequestCode.
                appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the flow's intent is only logged, so no update screen appears.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The manager exists only once an update check has run.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    private void onInstallStateChanged(InstallState state) {
        // Only DOWNLOADED shows a toast. Every other state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(this, "Скачалось!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAboutGetCodeClicked(Dialog dialog, View v) {
        // Starts the update check and closes the about dialog; the check's callbacks still arrive
        // after the dialog is gone.
        startAppUpdate();
        dialog.dismiss();
    }

    private void showAboutDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes so only width and height change below.
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Full width, with height fitted to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> onAboutGetCodeClicked(dialog, v));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
