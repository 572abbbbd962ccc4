/*
 * Checks the special prayer screens: the tabbed pages of Sun and Ra, the share text of
 * VitrActivity and the image fallback of JumahActivity. describe walks a ViewPager page by page
 * and pairs each tab's title with its page text, so one string comparison covers both the titles
 * and their order. The back checks differ: Sun finishes only after posted work runs, while Ra
 * closes straight from its back button.
 */
package com.renrovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ContentServerRule.awaitMain;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.renrovio.R;
import com.renrovio.ui.jumah.JumahActivity;
import com.renrovio.ui.r.Ra;
import com.renrovio.ui.sunnat.Sun;
import com.renrovio.ui.vitr.VitrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialPrayersTest {

    /** The tab titles and the text of each page, in order. */
    private static String describe(SmartTabLayout tabs, ViewPager pager) {
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Moving without smooth scrolling and then idling creates the page's fragment view
            // before it is read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // getPage returns the fragment at position i, whose view holds the page text.
            TextView page = adapter.getPage(i).getView().findViewById(R.id.page_text);
            // Each line is "tab: page text", for example "Рӯза: Рӯзаи моҳи Рамазон: ният, саҳарӣ
            // ва ифтор."
            out.append(((TextView) tabs.getTabAt(i)).getText()).append(": ").append(page.getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void sunShowsFiveTabsAndBackClosesIt() {
        Sun sun = Robolectric.setupActivity(Sun.class);
        String shown = describe(sun.findViewById(R.id.sunsTabs), sun.findViewById(R.id.view_pagersunnat));
        assertEquals("Бомдод: Суннати бомдод: ду ракат пеш аз фарз.\n"
                + "Пешин: Суннати пешин: чор ракат пеш аз фарз ва ду ракат баъди фарз.\n"
                + "Аср: Суннати аср: чор ракат пеш аз фарз.\n"
                + "Шом: Суннати шом: ду ракат баъди фарз.\n"
                + "Хуфтан: Суннати хуфтан: ду ракат баъди фарз.\n", shown);
        sun.onBackPressed();
        // Back waits for the review step, like the settings screen, and finishes only after the
        // main looper runs.
        assertFalse("the screen waits for the review answer", sun.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sun.isFinishing());
    }

    @Test
    public void ramazanShowsTwoTabsAndItsBackButtonCloses() {
        Ra ra = Robolectric.setupActivity(Ra.class);
        String shown = describe(ra.findViewById(R.id.examTabs), ra.findViewById(R.id.view_pagerramadan));
        assertEquals("Рӯза: Рӯзаи моҳи Рамазон: ният, саҳарӣ ва ифтор.\n"
                + "Таровеҳ: Намози таровеҳ: бист ракат баъди хуфтан.\n", shown);
        // Ra closes from its own back view without any idling.
        ra.findViewById(R.id.ramadansBack).performClick();
        assertTrue(ra.isFinishing());
    }

    @Test
    public void vitrSharesItsTwoTextsAndTheStoreLine() {
        VitrActivity vitr = Robolectric.setupActivity(VitrActivity.class);
        vitr.findViewById(R.id.sharevtr).performClick();
        Intent chooser = shadowOf(vitr).getNextStartedActivity();
        // The share button starts a chooser that wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The two texts are separated by blank lines, followed by a line inviting the reader to
        // the app and the store link.
        assertEquals("Витр: се ракат баъди хуфтан.\n\nДар ракати сеюм дуои қунут хонда мешавад.\n\n"
                        + "Маълумоти бештарро шумо метавонед аз барнома дастрас намоед.\n"
                        + "https://play.google.com/store/apps/details?id=com.renrovio",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void jumahFailedLoadStopsSpinnerAndShowsPlaceholder() {
        // Started without extras, unlike the intent the home screen builds for this activity.
        JumahActivity jumah = Robolectric.setupActivity(JumahActivity.class);
        ImageView image = jumah.findViewById(R.id.jumahimage);
        // The spinner shows while the image loads and must hide once the load ends, even when it
        // fails.
        assertEquals(View.VISIBLE, jumah.findViewById(R.id.jumahprogress).getVisibility());
        awaitMain(() -> jumah.findViewById(R.id.jumahprogress).getVisibility() == View.GONE);
        // A failed load leaves the no-connection placeholder drawable in the image view.
        assertEquals(R.drawable.ic_no_inet_cons2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
