/*
 * Robolectric tests for the Tas, Az and S screens. Each screen loads the picture named by the
 * "image1" extra, plays a clip, copies its text and, for Tas and S, shares it. Each test points
 * "image1" at the local content server and waits for the screen's progress view to hide. The Tas
 * test expects the no-internet drawable to be replaced by a served image, and the S test expects
 * it to stay for a path that returns 404. Shared text is read from the ACTION_SEND intent nested
 * inside the chooser.
 */
package com.renrovio.ui.zikr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.ContentServerRule.awaitMain;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrovio.R;
import com.renrovio.ui.az.Az;
import com.renrovio.ui.s.S;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import testing.ContentServerRule;

@RunWith(RobolectricTestRunner.class)
public class DuaScreensTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Before
    public void deviceMedia() {
        // Every clip lasts 500 ms and prepares with no delay, so idling one second ends playback.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * baseUrl ends with "/", so the image path is given without a leading slash, for example
     * "images/tasbih.png".
     */
    private <T extends Activity> T open(Class<T> screen, String image) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("image1", server.baseUrl() + image)).setup().get();
    }

    private static int iconOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Play, pause, play to the end, then copy: the icon tells the next action, the text lands on the clipboard. */
    private static void playAndCopy(Activity activity, int playId, int textId) {
        View play = activity.findViewById(playId);
        play.performClick();
        assertEquals(R.drawable.ic_namaz_ic_paus, iconOf(activity, playId));
        play.performClick();
        assertEquals(R.drawable.ic_namaz_ic_plays, iconOf(activity, playId));
        play.performClick();
        // One second is longer than the 500 ms clip, so completion fires and the icon must be back
        // to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_namaz_ic_plays, iconOf(activity, playId));

        // All three screens use the ly_copy id for their copy control, and the clipboard must then
        // hold exactly the text of textId.
        activity.findViewById(R.id.ly_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) activity.findViewById(textId)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String shared(Activity activity, int shareId) {
        activity.findViewById(shareId).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The screen starts a chooser, so the real send intent sits under EXTRA_INTENT, and its
        // EXTRA_TEXT is the shared text.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Every expected share text ends with this line, placed after a blank line.
     */
    private static final String STORE_LINE = "Маълумоти бештарро шумо метавонед аз барнома дастрас намоед.\n"
            + "https://play.google.com/store/apps/details?id=com.renrovio";

    @Test
    public void tasbihShowsServerImagePlaysCopiesAndShares() {
        Tas tas = open(Tas.class, "images/tasbih.png");
        awaitMain(() -> tas.findViewById(R.id.tasbihprogress).getVisibility() == View.GONE);
        // The test only checks that the no-internet placeholder is gone, not which picture is
        // shown.
        assertNotEquals(R.drawable.ic_no_inet_cons2, iconOf(tas, R.id.tasbihimage));
        playAndCopy(tas, R.id.playpausetasbih, R.id.tx_tasbih);
        assertEquals("Тасбеҳи Фотима\n\nСубҳоналлоҳ, алҳамдулиллоҳ, Аллоҳу акбар\n\n" + STORE_LINE,
                shared(tas, R.id.sharetas));
    }

    @Test
    public void azanShowsServerImagePlaysAndCopies() {
        Az az = open(Az.class, "images/azan.png");
        awaitMain(() -> az.findViewById(R.id.azanrogress).getVisibility() == View.GONE);
        playAndCopy(az, R.id.playpauseazan, R.id.tx_azan);
    }

    @Test
    public void shahadaPlaysCopiesSharesAndStopsSpinnerOnDeadImage() {
        // missing.png is not in the data folder, so the server answers 404 and the image load
        // fails.
        S shahada = open(S.class, "images/missing.png");
        awaitMain(() -> shahada.findViewById(R.id.shahodat).getVisibility() == View.GONE);
        // After the failed load the placeholder must be shown and, from the wait above, the
        // progress view must be hidden.
        assertEquals(R.drawable.ic_no_inet_cons2, iconOf(shahada, R.id.shahodatimg));
        playAndCopy(shahada, R.id.playpause, R.id.shahodat_text);
        assertEquals("Калимаи шаҳодат\n\nАшҳаду ан ло илоҳа иллаллоҳ\n\nВа ашҳаду анна Муҳаммадан абдуҳу ва расулуҳ\n\n"
                + "Маънои шаҳодат ба забони тоҷикӣ\n\n" + STORE_LINE, shared(shahada, R.id.shareshahadat));
    }
}
