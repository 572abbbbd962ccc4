/*
 * Robolectric tests of MonthActivity against the local content server that ContentServerRule runs
 * around each test. The first test checks that the month list is filled from the server's reply
 * with the retry and progress views hidden, and that these stay hidden when new sections arrive.
 * The second test stops the server before the activity starts, so the error views show, then
 * restarts it and expects the retry button to load the list. Both tests poll with awaitMain,
 * because results are posted to the main looper from another thread.
 */
package com.renrovio.ui.month;

import static org.junit.Assert.assertEquals;
import static testing.ContentServerRule.awaitMain;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import app.prayer.viewmodel.PrayerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ContentServerRule;

@RunWith(RobolectricTestRunner.class)
public class MonthActivityTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void listsTheMonthsTheServerSends() {
        MonthActivity activity = Robolectric.setupActivity(MonthActivity.class);
        RecyclerView list = activity.findViewById(R.id.monthList);
        // The test expects exactly three months in the served data, so the wait ends only when all
        // of them are bound to the adapter.
        awaitMain(() -> list.getAdapter().getItemCount() == 3);
        // RecyclerView creates view holders only during layout, so
        // findViewHolderForAdapterPosition would return null without this measure and layout pass;
        // the 480x800 bounds are enough to bind row 1.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_month);
        assertEquals("Раҷаб", name.getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnrefresh_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_months).getVisibility());

        // Arriving months hide the error views themselves, before the error flag follows.
        PrayerViewModel model = new ViewModelProvider(activity).get(PrayerViewModel.class);
        List<Integer> retryOnArrival = new ArrayList<>();
        // LiveData sends its current value at once to a new observer whose owner is started, which
        // gives the first entry; refreshSections gives the second, so the wait is for size 2.
        model.sections.observe(activity, s -> retryOnArrival.add(activity.findViewById(R.id.btnrefresh_home).getVisibility()));
        model.refreshSections();
        awaitMain(() -> retryOnArrival.size() == 2);
        assertEquals(List.of(View.GONE, View.GONE), retryOnArrival);
    }

    @Test
    public void showsErrorWhenServerIsDownAndRetryReloads() throws Exception {
        // The server is stopped before setup, so the activity's first load finds nothing listening
        // on the port and fails.
        server.stop();
        MonthActivity activity = Robolectric.setupActivity(MonthActivity.class);
        View retry = activity.findViewById(R.id.btnrefresh_home);
        awaitMain(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_error_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.monthList).getVisibility());

        // start() binds the same port that before() chose, so the base URL the app already read is
        // still valid when the retry click loads again.
        server.start();
        retry.performClick();
        RecyclerView list = activity.findViewById(R.id.monthList);
        awaitMain(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
    }
}
