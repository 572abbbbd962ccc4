/*
 * Tests navigation and toolbar setup on the prayer list screens. Each row of the Man and Wms lists
 * must start a fixed activity, in row order. Each toolbar must take its title and background color
 * from the "toolbar_title" and "toolbar_bg_color" extras, or fall back to a default. openedByRows
 * is also used by PrayerStepsTest to get the five screens it walks through.
 */
package com.renrovio.ui.nam_f;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;
import com.renrovio.ui.nam_f.ac_f_mn.Man;
import com.renrovio.ui.nam_f.ac_f_wm.Wms;
import com.renrovio.ui.nam_f.f_mn_tab.AsrPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.BomdodPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.KhuftanPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.PeshinPrayer;
import com.renrovio.ui.nam_f.f_mn_tab.ShomPrayer;
import com.renrovio.ui.nam_f.f_wm_sc.A;
import com.renrovio.ui.nam_f.f_wm_sc.B;
import com.renrovio.ui.nam_f.f_wm_sc.K;
import com.renrovio.ui.nam_f.f_wm_sc.P;
import com.renrovio.ui.nam_f.f_wm_sc.S;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayerListsTest {

    /** Taps every row of the list and returns the activity each tap starts. */
    static Class<?>[] openedByRows(Activity activity, int listId) {
        // The list is laid out 2000 px tall so that every row gets a view holder; a shorter layout
        // would leave later positions unbound and findViewHolderForAdapterPosition would return
        // null.
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The array is sized by the adapter's count, so opened[i] lines up with row position i.
        Class<?>[] opened = new Class<?>[list.getAdapter().getItemCount()];
        for (int i = 0; i < opened.length; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity takes the oldest recorded start off the shadow's queue, so
            // each call gets the start made by the tap just before it; a row that starts nothing
            // gives null, and classOf then fails with a NullPointerException.
            opened[i] = classOf(shadowOf(activity).getNextStartedActivity());
        }
        return opened;
    }

    /**
     * Turns the started component's class name back into a Class so that results compare with
     * class literals; an unknown name becomes an assertion failure instead of a checked exception.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void menRowsOpenTheFivePrayers() {
        Man man = Robolectric.setupActivity(Man.class);
        // The expected list is in row order, so a reordered adapter fails even if all five screens
        // still open.
        assertEquals(
                List.of(BomdodPrayer.class, PeshinPrayer.class, AsrPrayer.class, ShomPrayer.class, KhuftanPrayer.class),
                List.of(openedByRows(man, R.id.recycleView_man)));
    }

    @Test
    public void womenRowsOpenTheirScreensWhichTakeToolbarExtras() {
        Wms wms = Robolectric.setupActivity(Wms.class);
        assertEquals(List.of(B.class, P.class, A.class, S.class, K.class),
                List.of(openedByRows(wms, R.id.recycleView_wm)));

        // "#FF0000FF" read as ARGB is alpha FF, red 00, green 00, blue FF, which is the value of
        // Color.BLUE checked below.
        Intent intent = new Intent().putExtra("toolbar_title", "Аср").putExtra("toolbar_bg_color", "#FF0000FF");
        A asr = Robolectric.buildActivity(A.class, intent).setup().get();
        Toolbar toolbar = asr.findViewById(R.id.toolbar);
        assertEquals("Аср", toolbar.getTitle().toString());
        // The cast requires the toolbar background to be a ColorDrawable; any other drawable fails
        // the test with a ClassCastException.
        assertEquals(Color.BLUE, ((ColorDrawable) toolbar.getBackground()).getColor());
        // K is started with no extras, so its title must be the fixed default string.
        Toolbar plain = Robolectric.setupActivity(K.class).findViewById(R.id.toolbar);
        assertEquals("Намози хуфтан", plain.getTitle().toString());
    }

    @Test
    public void toolbarTakesExtrasOrDefaults() {
        Toolbar plain = Robolectric.setupActivity(Man.class).findViewById(R.id.toolbar);
        assertEquals("Намози мардона", plain.getTitle().toString());
        // Without extras, the default background is the new_status_bar_color resource, resolved
        // for the toolbar's context and compared as a color.
        assertEquals(ContextCompat.getColor(plain.getContext(), R.color.new_status_bar_color),
                ((ColorDrawable) plain.getBackground()).getColor());

        // "#FFFFFF00" is opaque red FF, green FF, blue 00, the value of Color.YELLOW checked
        // below.
        Intent intent = new Intent()
                .putExtra("toolbar_title", "Намоз")
                .putExtra("toolbar_title_color", "#FF000000")
                .putExtra("toolbar_bg_color", "#FFFFFF00");
        Toolbar styled = Robolectric.buildActivity(Wms.class, intent).setup().get().findViewById(R.id.toolbar);
        assertEquals("Намоз", styled.getTitle().toString());
        assertEquals(Color.YELLOW, ((ColorDrawable) styled.getBackground()).getColor());
        // A second Wms started without extras must show the default title again.
        Toolbar wmPlain = Robolectric.setupActivity(Wms.class).findViewById(R.id.toolbar);
        assertEquals("Намози занона", wmPlain.getTitle().toString());
    }
}
