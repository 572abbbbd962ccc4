/*
 * Walks every step page of the five prayer screens reached from Man's list. For each page it
 * checks the step count, the tab label, the play/pause icon cycle and that copying puts the page's
 * text on the clipboard; it also checks that the last step's link starts Sun. ShadowMediaPlayer
 * gives every clip a length of half a second, so a clip finishes once the main looper is advanced
 * past that time. A second test reads FinishFragment's private mediaPlayer by reflection and
 * checks that it is released when the activity is destroyed.
 */
package com.renrovio.ui.nam_f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.renrovio.R;
import com.renrovio.ui.nam_f.ac_f_mn.Man;
import com.renrovio.ui.nam_f.f_mn_tab.BomdodPrayer;
import com.renrovio.ui.sunnat.Sun;

import app.prayer.FinishFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PrayerStepsTest {
    /**
     * PAGER_IDS, TAB_IDS and STEP_COUNTS are indexed by the row position p of the Man list, so all
     * three must follow the row order asserted in PrayerListsTest.
     */
    private static final int[] PAGER_IDS = {R.id.view_pagerbomdod, R.id.view_pagerpeshin, R.id.view_pagerasr,
            R.id.view_pagershome, R.id.view_pagerkhuftan};
    private static final int[] TAB_IDS = {R.id.bomdodTabs, R.id.peshinTabs, R.id.asrTabs, R.id.shomTabs,
            R.id.khuftanTabs};
    /**
     * These are the expected page counts per screen; for example, the first screen (p = 0) must
     * have 10 steps.
     */
    private static final int[] STEP_COUNTS = {10, 15, 15, 13, 15};

    @Before
    public void deviceMedia() {
        // The device's part: every clip is half a second long and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void everyPrayerShowsItsStepsAndEachStepPlaysAndCopies() {
        Man man = Robolectric.setupActivity(Man.class);
        Class<?>[] screens = PrayerListsTest.openedByRows(man, R.id.recycleView_man);
        for (int p = 0; p < screens.length; p++) {
            // Each screen is built directly from its class, not from the intent the row sent, so
            // it starts with no extras.
            Activity screen = Robolectric.buildActivity(screens[p].asSubclass(Activity.class)).setup().get();
            ViewPager pager = screen.findViewById(PAGER_IDS[p]);
            SmartTabLayout tabs = screen.findViewById(TAB_IDS[p]);
            FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
            assertEquals(STEP_COUNTS[p], adapter.getCount());
            for (int i = 0; i < adapter.getCount(); i++) {
                // Positions start at 0 but labels start at 1, so tab 0 must read "Қадами 1".
                assertEquals("Қадами " + (i + 1), ((TextView) tabs.getTabAt(i)).getText().toString());
                // Jumping without smooth scrolling and then idling the looper lets the pager
                // commit the page's fragment, so getPage(i) has a view when exercise reads it.
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                exercise(adapter.getPage(i));
            }
            // The last step's link opens the sunnat prayers.
            adapter.getPage(adapter.getCount() - 1).getView().findViewById(R.id.sharebuttonclickf).performClick();
            assertEquals(Sun.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lastStepReleasesItsPlayerWithItsView() throws Exception {
        ActivityController<BomdodPrayer> controller = Robolectric.buildActivity(BomdodPrayer.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pagerbomdod);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
        pager.setCurrentItem(adapter.getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The field is private, so it is read by reflection; renaming it gives
        // NoSuchFieldException, and field.get throws IllegalArgumentException if the last page is
        // not a FinishFragment.
        Field field = FinishFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(adapter.getPage(adapter.getCount() - 1));
        // The player must be in END, the state ShadowMediaPlayer reaches after release(), once the
        // activity has been paused, stopped and destroyed.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Plays, pauses and copies everything a step offers. */
    private static void exercise(Fragment step) {
        View root = step.getView();
        // Buttons are found by the drawable resource they were created from, not by id; each step
        // needs at least one play button and exactly as many copy buttons as play buttons.
        List<ImageView> plays = withIcon(root, R.drawable.ic_namaz_ic_plays, new ArrayList<>());
        List<ImageView> copies = withIcon(root, R.drawable.ic_copy, new ArrayList<>());
        assertFalse(plays.isEmpty());
        assertEquals(plays.size(), copies.size());
        for (ImageView play : plays) {
            // The first click starts the clip (pause icon), the second pauses it (play icon), and
            // the third starts it again.
            play.performClick();
            assertEquals(R.drawable.ic_namaz_ic_paus, iconOf(play));
            play.performClick();
            assertEquals(R.drawable.ic_namaz_ic_plays, iconOf(play));
            play.performClick();
            // Idling one second, twice the 500 ms clip length, lets the completion callback run,
            // and that callback must restore the play icon.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("the icon resets when the clip ends", R.drawable.ic_namaz_ic_plays, iconOf(play));
        }
        // The texts are collected before copying, so each copied string only has to appear
        // somewhere on the page; no copy button is tied to one particular text.
        Set<String> texts = texts(root, new HashSet<>());
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        for (ImageView copy : copies) {
            copy.performClick();
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(copied, texts.contains(copied));
        }
    }

    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first walk that collects matches in layout order; ImageViews without a drawable are
     * skipped before iconOf is called on them.
     */
    private static List<ImageView> withIcon(View view, int icon, List<ImageView> found) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && iconOf((ImageView) view) == icon) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withIcon(((ViewGroup) view).getChildAt(i), icon, found);
            }
        }
        return found;
    }

    /**
     * Collects the text of every TextView, including subclasses such as Button; the Set drops
     * duplicate strings.
     */
    private static Set<String> texts(View view, Set<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
