/*
 * Tests Zikr's tally counters: four counter displays, each with a reset button, plus an admin
 * counter. The tests cover counting and wrap-around, the reset dialog's cancel and confirm paths,
 * and that counts survive destruction. Counts are saved to the "SavedCounter" preferences and read
 * back on creation, and saved instance state takes precedence over those preferences. The click
 * sound is a MediaPlayer that ShadowMediaPlayer fakes with 100 ms clips.
 */
package com.renrovio.ui.zikr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrovio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ZikrTest {
    /**
     * DISPLAYS[d] and RESETS[d] belong to the same counter, so the two arrays must stay in the
     * same order.
     */
    private static final int[] DISPLAYS = {R.id.display, R.id.displaytwo, R.id.displaythree, R.id.displayfour};
    private static final int[] RESETS = {R.id.refresh, R.id.refreshcardtwo, R.id.refreshcardthree, R.id.refreshcardfour};

    @Before
    public void deviceMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Taps the counter button beside a display, the one its layout wires to a btn* handler. */
    private static void tap(Zikr zikr, int displayId, int times) {
        ViewGroup row = (ViewGroup) zikr.findViewById(displayId).getParent();
        for (int i = 0; i < times; i++) {
            // The index is looked up again on every tap; if the display is its row's last child,
            // getChildAt returns null and the click throws a NullPointerException.
            row.getChildAt(row.indexOfChild(zikr.findViewById(displayId)) + 1).performClick();
        }
    }

    private static String shown(Zikr zikr, int displayId) {
        return ((TextView) zikr.findViewById(displayId)).getText().toString();
    }

    @Test
    public void tapsCountUpAndWrap() {
        Zikr zikr = Robolectric.setupActivity(Zikr.class);
        for (int d = 0; d < DISPLAYS.length; d++) {
            // Counter d gets d + 2 taps, so the fourth display gets 5 taps and must show "5";
            // different totals show that the counters count separately.
            tap(zikr, DISPLAYS[d], d + 2);
            assertEquals(String.valueOf(d + 2), shown(zikr, DISPLAYS[d]));
        }
        // The field is set directly and replaces the four taps made above; two taps from 998 must
        // show "1", not "1000".
        zikr.countThree = 998;
        tap(zikr, R.id.displaythree, 2);
        assertEquals("1", shown(zikr, R.id.displaythree));

        zikr.findViewById(R.id.btn_addadmin).performClick();
        assertEquals("1", shown(zikr, R.id.displayadmin));
        // The same wrap check for the admin counter: one tap from 99999 must show "1".
        zikr.countAdmin = 99999;
        zikr.findViewById(R.id.btn_addadmin).performClick();
        assertEquals("1", shown(zikr, R.id.displayadmin));
    }

    @Test
    public void resetDialogsConfirmToZeroAndCancelKeeps() {
        Zikr zikr = Robolectric.setupActivity(Zikr.class);
        for (int d = 0; d < DISPLAYS.length; d++) {
            tap(zikr, DISPLAYS[d], 3);
            zikr.findViewById(RESETS[d]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Cancel is tried first and must leave "3"; idling the looper runs any work the
            // dismissal posted before the check.
            dialog.findViewById(R.id.textViewNegative).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("3", shown(zikr, DISPLAYS[d]));

            zikr.findViewById(RESETS[d]).performClick();
            // The dialog is fetched again so that the one opened by the second click is used, not
            // the dismissed one.
            dialog = ShadowDialog.getLatestDialog();
            assertEquals(zikr.getString(R.string.reset_description),
                    ((TextView) dialog.findViewById(R.id.refresh_desc)).getText().toString());
            dialog.findViewById(R.id.textViewPositive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("0", shown(zikr, DISPLAYS[d]));
        }
    }

    @Test
    public void countsSurvivePauseAndRecreation() {
        ActivityController<Zikr> controller = Robolectric.buildActivity(Zikr.class).setup();
        Zikr zikr = controller.get();
        tap(zikr, R.id.display, 4);
        tap(zikr, R.id.displayfour, 2);
        zikr.findViewById(R.id.btn_addadmin).performClick();
        // Destroying the activity must release clickSound (END state), and the lifecycle calls
        // must have stored the first counter's 4 under CounterValue_One.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(zikr.clickSound).getState());
        assertEquals(4, zikr.getSharedPreferences("SavedCounter", 0).getInt("CounterValue_One", 0));

        // A fresh activity reads the same preferences, so the saved counts appear without any
        // state bundle.
        ActivityController<Zikr> again = Robolectric.buildActivity(Zikr.class).setup();
        assertEquals("4", shown(again.get(), R.id.display));
        assertEquals("2", shown(again.get(), R.id.displayfour));
        assertEquals("1", shown(again.get(), R.id.displayadmin));

        // The instance state wins over the preferences read in onCreate.
        tap(again.get(), R.id.displaytwo, 5);
        Bundle state = new Bundle();
        again.pause().saveInstanceState(state).stop().destroy();
        // The preferences are cleared after the save, so only the bundle can supply values to the
        // next instance.
        again.get().getSharedPreferences("SavedCounter", 0).edit().clear().commit();
        // create(state) followed by restoreInstanceState(state) follows the order the system uses
        // when it recreates an activity.
        Zikr restored = Robolectric.buildActivity(Zikr.class)
                .create(state).start().restoreInstanceState(state).resume().get();
        assertEquals("5", shown(restored, R.id.displaytwo));
        // display still shows "4" although the preferences were cleared, so the bundle carries
        // every counter, not just the one changed.
        assertEquals("4", shown(restored, R.id.display));
    }
}
