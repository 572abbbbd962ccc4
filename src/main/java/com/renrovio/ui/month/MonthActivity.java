/*
 * Shows a vertical list of month sections from PrayerViewModel and switches between loading, error
 * and list states using three observed values. onCreate binds the views, asks the view model to
 * load, wires the list and swipe gesture, and then registers the observers. The initial load, the
 * swipe and the retry button all go through refreshSections. The observers change the same views,
 * so what is visible is set by whichever callback ran last.
 */
package com.renrovio.ui.month;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prayer.viewmodel.PrayerViewModel;

import com.renrovio.R;

import java.util.ArrayList;
import java.util.List;

import monthlist.MonthAdapter;

public class MonthActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private Button refreshButton;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView monthList;
    private ProgressBar progressBar;
    private TextView errorText;
    private LinearLayout errorLayout;
    private LinearLayout homeLayout;
    private ImageView stateIcon;
    private PrayerViewModel viewModel;
    /**
     * The adapter is created once with an empty list and attached in onCreate; showMonths later
     * swaps its items instead of building a new adapter.
     */
    private final MonthAdapter adapter = new MonthAdapter(new ArrayList<>());

    private void observeViewModel() {
        viewModel.sections.observe(this, this::showMonths);
        viewModel.error.observe(this, this::showErrorState);
        viewModel.loading.observe(this, this::showProgress);

    }

    /**
     * A null list is ignored, so the current loading or error state stays on screen. Any non-null
     * list, even an empty one, hides the error block and shows the list.
     */
    private void showMonths(List list) {

        if (list != null) {
            errorLayout.setVisibility(View.GONE);
            homeLayout.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
            monthList.setVisibility(View.VISIBLE);

            adapter.setItems(list);

        }
    }

    private void showErrorState(Boolean error) {
        if (error != null) {
            // When error is true, the error block, its text, the icon and the retry button appear.
            // When it is false they are hidden, but the list does not come back; only showMonths
            // restores it.
            errorLayout.setVisibility(error ? View.VISIBLE : View.GONE);
            errorText.setVisibility(error ? View.VISIBLE : View.GONE);
            stateIcon.setVisibility(error ? View.VISIBLE : View.GONE);
            refreshButton.setVisibility(!error ? View.GONE : View.VISIBLE);
        }
    }

    private void showProgress(Boolean isLoading) {
        if (isLoading != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            // Only the start of loading clears the other views. When loading ends, just the
            // progress bar is hidden, and the screen stays blank until showMonths gets data or
            // error turns true.
            if (isLoading) {
                errorText.setVisibility(View.GONE);
                stateIcon.setVisibility(View.GONE);
                refreshButton.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                monthList.setVisibility(View.GONE);

            }
        }
    }

    private void refreshMonths() {
        viewModel.refreshSections();
        // The swipe indicator is cleared at once, without waiting for the load, so any further
        // progress display comes from the loading observer's progress bar.
        swipeRefresh.setRefreshing(false);
    }

    private void onRetryClick(View view) {
        // The retry button reloads through the same path as the swipe, and the observers reset the
        // screen when the new values arrive.
        viewModel.refreshSections();
    }

    private void closeWithTransition(View view) {
        finish();
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.clickmonth);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -15, 0);
        toolbar.setNavigationOnClickListener(this::closeWithTransition);
    }


    @Override
    public void onBackPressed() {
        // The fade pair is set and then finish() closes the screen, without calling super.
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asmonth);
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        swipeRefresh = findViewById(R.id.swipemonth);
        progressBar = findViewById(R.id.progress_months);
        monthList = findViewById(R.id.monthList);
        errorLayout = findViewById(R.id.linearLayouthomeerror);
        homeLayout = findViewById(R.id.linearLayouthome);
        stateIcon = findViewById(R.id.extraStateIcon_home);
        refreshButton = findViewById(R.id.btnrefresh_home);
        errorText = findViewById(R.id.list_error_home);

        viewModel = new ViewModelProvider(this).get(PrayerViewModel.class);
        // The load is started before the observers are attached at the end of onCreate.
        viewModel.refreshSections();

        monthList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        monthList.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this::refreshMonths);
        // The user must pull 300 pixels before a refresh fires.
        swipeRefresh.setDistanceToTriggerSync(300);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.new_app_background);
        swipeRefresh.setColorSchemeResources(R.color.app_color_b_6, R.color.accent_material_light,
                R.color.app_color_b_6, android.R.color.holo_red_light);

        observeViewModel();
        setupToolbar();
        refreshButton.setOnClickListener(this::onRetryClick);
    }
}
