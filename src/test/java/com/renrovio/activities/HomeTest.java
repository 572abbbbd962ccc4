/*
 * Runs the whole app under Robolectric, from the launcher intent through the splash to the
 * MainNamaz home screen, with ContentServerRule serving the dua list over HTTP. start performs the
 * launch and is reused by StartApp; laidOut, rowTitles and tapRow force the RecyclerViews to lay
 * out so that rows exist to read or click. The tests check the three home lists and the error and
 * loading views, reload after a failure by button or swipe, the screen each card or row opens with
 * its extras, and the in-app update callbacks. Dua rows must arrive from the server before any
 * test reads or taps the dua list, so each one first waits for four rows.
 */
package com.renrovio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ContentServerRule.awaitMain;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.renrovio.R;
import com.renrovio.activities.set.As;
import com.renrovio.activities.spl.Sp;
import com.renrovio.ui.az.Az;
import com.renrovio.ui.jumah.JumahActivity;
import com.renrovio.ui.month.MonthActivity;
import com.renrovio.ui.musofir.MusofirActivity;
import com.renrovio.ui.nam_f.ac_f_mn.Man;
import com.renrovio.ui.nam_f.ac_f_wm.Wms;
import com.renrovio.ui.name.NameActivity;
import com.renrovio.ui.p.P;
import com.renrovio.ui.r.Ra;
import com.renrovio.ui.s.S;
import com.renrovio.ui.sunnat.Sun;
import com.renrovio.ui.t.Tah;
import com.renrovio.ui.vitr.VitrActivity;
import com.renrovio.ui.zikr.Tas;
import com.renrovio.ui.zikr.Zikr;

import app.adapters.HomeAdapter;
import app.adapters.RectAdapter;
import app.prayer.viewmodel.PrayerViewModel;
import cards.RectItem;
import home.HomeItem;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.ContentServerRule;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /** Starts the app as Android does and returns the home screen the splash hands over to. */
    static MainNamaz start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrovio");
        Sp splash = Robolectric.buildActivity(Sp.class, launch).setup().get();
        // Main-looper time is advanced by hand: after 1100 ms the splash must not have started
        // anything yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // After another 100 ms the splash has started the home screen and is finishing, so the
        // hand-over falls between 1100 and 1200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainNamaz.class.getName(), home.getComponent().getClassName());
        // The intent the splash started is used to build the home activity, so any extras it
        // carries reach MainNamaz.
        return Robolectric.buildActivity(MainNamaz.class, home).setup().get();
    }

    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Without an explicit measure and layout, no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        // The 3000-pixel width makes room for every row of the horizontal lists, so each position
        // gets a bound holder.
        list.layout(0, 0, 3000, 400);
        return list;
    }

    /** The title of every row, the text under its picture. */
    static List<String> rowTitles(Activity activity, int id) {
        RecyclerView list = laidOut(activity, id);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            // Child 1 of each row is the title TextView; child 0 holds the picture.
            titles.add(((TextView) row.getChildAt(1)).getText().toString());
        }
        return titles;
    }

    private static Intent tapRow(Activity activity, int listId, int position) {
        laidOut(activity, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity also removes the intent, so consecutive taps each return their
        // own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void startShowsTheThreeLists() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainNamaz home = start();
        RecyclerView duas = home.findViewById(R.id.rectwo);
        // The dua list fills only after the server answers; the other two lists are already filled
        // when the screen starts.
        awaitMain(() -> duas.getAdapter().getItemCount() == 4);
        assertEquals(List.of("Намози Мардона", "Намози Занона", "Намозҳои Суннат", "Намози Витр"),
                rowTitles(home, R.id.recfarzs));
        assertEquals(List.of("Намози Ҷумъа", "Намози Рамазон", "Намози Мусофир"), rowTitles(home, R.id.recone));
        assertEquals(List.of("Азон", "Шаҳодат", "Тасбеҳ", "Моҳҳои сол"), rowTitles(home, R.id.rectwo));
        assertEquals(View.VISIBLE, home.findViewById(R.id.asmains).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnrefresh_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loading_home).getVisibility());

        // Arriving duas hide the error views themselves, before the error flag follows.
        PrayerViewModel model = new ViewModelProvider(home).get(PrayerViewModel.class);
        // Holds the retry button's visibility each time duas emits, so the test sees its state on
        // arrival, before the error flag changes.
        List<Integer> retryOnArrival = new ArrayList<>();
        model.duas.observe(home, d -> retryOnArrival.add(home.findViewById(R.id.btnrefresh_home).getVisibility()));
        model.refreshDuas();
        // Two emissions are expected: the current value sent when the observer registers, then the
        // result of refreshDuas.
        awaitMain(() -> retryOnArrival.size() == 2);
        assertEquals(List.of(View.GONE, View.GONE), retryOnArrival);
    }

    @Test
    public void adaptersKeepTheirRowsWhenHandedTheirOwnList() {
        List<HomeItem> types = new ArrayList<>(List.of(new HomeItem("Бомдод", "", 0, 0)));
        HomeAdapter homeAdapter = new HomeAdapter(types);
        types.add(new HomeItem("Пешин", "", 0, 0));
        // The adapter is handed the same list object it was built with; it must still hold both
        // rows, not lose them while replacing its items.
        homeAdapter.setItems(types);
        assertEquals(2, homeAdapter.getItemCount());

        List<RectItem> special = new ArrayList<>(List.of(new RectItem("Ҷумъа", 0)));
        RectAdapter rectAdapter = new RectAdapter(special);
        // Handing back the unchanged list must keep its single row.
        rectAdapter.setItems(special);
        assertEquals(1, rectAdapter.getItemCount());
    }

    @Test
    public void serverDownShowsErrorAndRetryOrSwipeReloads() throws Exception {
        server.stop();
        MainNamaz home = start();
        View retry = home.findViewById(R.id.btnrefresh_home);
        // With the server down from the start, the failed dua load shows the retry button, the
        // error text and the icon.
        awaitMain(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.list_error_home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.extraStateIcon_home).getVisibility());

        // Restarting the server first lets the retry click succeed; the button then hides again
        // once the four duas arrive.
        server.start();
        retry.performClick();
        RecyclerView duas = home.findViewById(R.id.rectwo);
        awaitMain(() -> duas.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, retry.getVisibility());

        // A swipe reloads too and stops its own spinner at once.
        server.stop();
        SwipeRefreshLayout swipe = home.findViewById(R.id.refreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a real swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The screen turns the spinner off at once, without waiting for the reload to finish.
        assertEquals(false, swipe.isRefreshing());
        awaitMain(() -> retry.getVisibility() == View.VISIBLE);
        // A failed reload also hides asmains, which was visible after the successful load.
        assertEquals(View.GONE, home.findViewById(R.id.asmains).getVisibility());
    }

    @Test
    public void cardsAndRowsOpenTheirScreensAndBackLeaves() {
        MainNamaz home = start();
        RecyclerView duas = home.findViewById(R.id.rectwo);
        awaitMain(() -> duas.getAdapter().getItemCount() == 4);

        // cards and cardScreens line up by index: clicking cards[i] must start cardScreens[i].
        int[] cards = {R.id.open_notif, R.id.card_tahorat, R.id.nameCard, R.id.nameprCard, R.id.cardZikr};
        Class<?>[] cardScreens = {As.class, Tah.class, NameActivity.class, P.class, Zikr.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(cardScreens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        Class<?>[] prayerTypes = {Man.class, Wms.class, Sun.class, VitrActivity.class};
        for (int i = 0; i < prayerTypes.length; i++) {
            assertEquals(prayerTypes[i].getName(), tapRow(home, R.id.recfarzs, i).getComponent().getClassName());
        }
        Intent jumah = tapRow(home, R.id.recone, 0);
        assertEquals(JumahActivity.class.getName(), jumah.getComponent().getClassName());
        // The Jumah row passes a drawable resource id as image1 and its title as titlename.
        assertEquals(R.drawable.sl_juma, jumah.getIntExtra("image1", 0));
        assertEquals("Намози Ҷумъа", jumah.getStringExtra("titlename"));
        assertEquals(Ra.class.getName(), tapRow(home, R.id.recone, 1).getComponent().getClassName());
        assertEquals(MusofirActivity.class.getName(), tapRow(home, R.id.recone, 2).getComponent().getClassName());

        Class<?>[] duaScreens = {Az.class, S.class, Tas.class};
        String[] images = {"azan", "shahada", "tasbih"};
        for (int i = 0; i < duaScreens.length; i++) {
            Intent dua = tapRow(home, R.id.rectwo, i);
            assertEquals(duaScreens[i].getName(), dua.getComponent().getClassName());
            // Dua rows pass the image as an absolute URL string under the same image1 key that the
            // Jumah row fills with a resource id.
            assertEquals(server.baseUrl() + "images/" + images[i] + ".png", dua.getStringExtra("image1"));
        }
        assertEquals(MonthActivity.class.getName(), tapRow(home, R.id.rectwo, 3).getComponent().getClassName());

        // Back leaves the home screen by finishing it.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void declinedUpdateShowsSnackbarAndInstalledStateToasts() throws Exception {
        MainNamaz home = start();
        // Request code 2000 with RESULT_CANCELED is how the update flow reports a refused update.
        shadowOf(home).callOnActivityResult(2000, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A Snackbar is not a Toast, so its text is found by searching the window's whole view
        // tree.
        assertTrue(shows(home.getWindow().getDecorView(), home.getString(R.string.update_declined)));

        // The update listener is a private field, read by reflection so install states can be fed
        // to it by hand.
        Field field = MainNamaz.class.getDeclaredField("installStateUpdatedListener");
        field.setAccessible(true);
        InstallStateUpdatedListener listener = (InstallStateUpdatedListener) field.get(home);
        // Status 4 must show no toast, while status 11 shows the downloaded message.
        listener.onStateUpdate(state(4));
        assertNull(ShadowToast.getLatestToast());
        listener.onStateUpdate(state(11));
        assertEquals("Скачалось!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns true at the first TextView whose text equals text;
     * contentEquals compares a String against any CharSequence, styled text included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every value except installStatus is fixed, so the listener's reaction depends on status
     * alone.
     */
    private static InstallState state(int status) {
        return new InstallState() {
            @Override public int installErrorCode() {
                return 0;
            }

            @Override public int installStatus() {
                return status;
            }

            @Override public long bytesDownloaded() {
                return 0;
            }

            @Override public long totalBytesToDownload() {
                return 0;
            }

            @Override public String packageName() {
                return "com.renrovio";
            }
        };
    }
}
