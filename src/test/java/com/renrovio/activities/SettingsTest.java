/*
 * Exercises the settings screen As, its rate and about dialogs, the about screen Ab and the
 * notification screen Not, all under Robolectric. tapRow lays out a settings list, clicks one row
 * and runs posted main-thread work, so whatever dialog or intent the click produces can be read at
 * once from ShadowDialog or from next. next takes and removes the last started intent, so each
 * check sees only the intent from its own tap.
 */
package com.renrovio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renrovio.R;
import com.renrovio.activities.not.Not;
import com.renrovio.activities.set.As;
import com.renrovio.ui.ab.Ab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void tapRow(As settings, int listId, int position) {
        RecyclerView list = settings.findViewById(listId);
        list.measure(0, 0);
        // A 480 by 1000 layout gives every settings row a view holder; without it the holder
        // lookup returns null.
        list.layout(0, 0, 480, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs work the click posted, such as showing a dialog, before the test looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsDoTheirFiveThings() {
        As settings = Robolectric.setupActivity(As.class);
        // The first list has five rows, which the checks below tap in order 0 to 4.
        assertEquals(5, ((RecyclerView) settings.findViewById(R.id.rec_set_one)).getAdapter().getItemCount());

        tapRow(settings, R.id.rec_set_one, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_opens).performClick();
        Intent store = next(settings);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.renrovio", store.getDataString());
        // Opening the store does not dismiss the sheet; only the dismiss button does.
        assertTrue("the rate button leaves the sheet open", sheet.isShowing());
        sheet.findViewById(R.id.btn_dismiss).performClick();
        assertFalse(sheet.isShowing());

        tapRow(settings, R.id.rec_set_one, 1);
        // Row 1 starts a chooser, and the share intent inside it carries the store link in its
        // text.
        Intent invite = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.renrovio"));

        tapRow(settings, R.id.rec_set_one, 2);
        // Row 2 opens a store collection page through a view intent.
        assertTrue(next(settings).getDataString().startsWith("https://play.google.com/store/apps/collection/"));

        tapRow(settings, R.id.rec_set_one, 3);
        // Row 3 opens a fixed profile address through a view intent.
        assertEquals("http://www.instagram.com/example_account", next(settings).getDataString());

        tapRow(settings, R.id.rec_set_one, 4);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.bt_getcode).performClick();
        // The about dialog's button starts the update check and closes the dialog in the same
        // click.
        assertFalse("the update check starts and the dialog closes", about.isShowing());
    }

    @Test
    public void infoRowOpensAboutWhoseArrowCloses() {
        As settings = Robolectric.setupActivity(As.class);
        tapRow(settings, R.id.rec_set_two, 0);
        Intent intent = next(settings);
        assertEquals(Ab.class.getName(), intent.getComponent().getClassName());

        Ab about = Robolectric.buildActivity(Ab.class, intent).setup().get();
        Toolbar toolbar = about.findViewById(R.id.toolbar_abt);
        // Toolbar child 1 is clicked as its back arrow, which must finish Ab.
        toolbar.getChildAt(1).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void declinedUpdateRestartsCheckWithToastAndBackFinishes() {
        As settings = Robolectric.setupActivity(As.class);
        // A refused update (request 2000, RESULT_CANCELED) asks the user to move to the newest
        // version with a toast.
        shadowOf(settings).callOnActivityResult(2000, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Лутфан ба версияи охирини барнома бигзаред!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(settings).callOnActivityResult(2000, Activity.RESULT_OK, null);
        // RESULT_OK for the same request must show nothing.
        assertEquals(0, ShadowToast.shownToastCount());

        settings.onBackPressed();
        // Back does not finish at once; finishing follows only after the main looper runs the
        // posted review step.
        assertFalse("the screen waits for the review answer", settings.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationScreenShowsItsLayout() {
        Not screen = Robolectric.setupActivity(Not.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The layout's first child is a container whose first child holds the notification text.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(R.string.notification_text), text.getText().toString());
    }
}
