/*
 * Checks three list screens whose rows come from app resources and assets rather than the network:
 * the ablution steps in Tah, the names in NameActivity and the names in P. rows turns each
 * RecyclerView row into one string, so a whole list can be compared to expected text in a single
 * assertion.
 */
package com.renrovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;
import com.renrovio.ui.name.NameActivity;
import com.renrovio.ui.p.P;
import com.renrovio.ui.t.Tah;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsFromResourcesTest {

    /** Each row's texts joined by " | ", with the row's picture id when it has one. */
    static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        // A 20000-pixel height lays out every row of these vertical lists, so each position has a
        // view holder to read.
        list.layout(0, 0, 480, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder text = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View child = row.getChildAt(c);
                if (c > 0) {
                    text.append(" | ");
                }
                // Any child that is not a TextView is taken to be an ImageView; its drawable is
                // written as "#" plus the resource id it was made from.
                text.append(child instanceof TextView ? ((TextView) child).getText()
                        : "#" + shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void ablutionListsNineStepsInOrderAndCloses() {
        Tah tah = Robolectric.setupActivity(Tah.class);
        List<String> rows = rows(tah, R.id.recycle_taharat);
        int[] pictures = {R.drawable.tahorat, R.drawable.tahorat2, R.drawable.tahorat3, R.drawable.tahorat4,
                R.drawable.tahorat5, R.drawable.tahorat6, R.drawable.tahorat7, R.drawable.tahorat8, R.drawable.tahorat};
        int[] titles = {R.string.t1t2, R.string.ruka1, R.string.dahon, R.string.rui, R.string.ruka3, R.string.golova,
                R.string.gush1, R.string.poy, R.string.end1};
        assertEquals(9, rows.size());
        for (int i = 0; i < 9; i++) {
            // Only the title at the start and the picture at the end are checked; the text between
            // them is not compared.
            assertTrue(rows.get(i), rows.get(i).startsWith(tah.getString(titles[i]) + " | "));
            assertTrue(rows.get(i), rows.get(i).endsWith(" | #" + pictures[i]));
        }
        // The clicktahorat view closes the screen.
        tah.findViewById(R.id.clicktahorat).performClick();
        assertTrue(tah.isFinishing());
    }

    @Test
    public void namesOfGodListEveryAssetEntry() {
        // The rows are compared in full and in order, so a missing, extra or reordered entry
        // fails.
        assertEquals(List.of(
                        "1 | Аллоҳ | الله | Номи хоси Худованд",
                        "2 | Ар-Раҳмон | الرحمن | Бахшоянда",
                        "3 | Ар-Раҳим | الرحيم | Меҳрубон",
                        "4 | Ал-Малик | الملك | Подшоҳ"),
                rows(Robolectric.setupActivity(NameActivity.class), R.id.recyclerNm));
    }

    @Test
    public void namesOfProphetsListEveryAssetEntry() {
        assertEquals(List.of("1 | Одам | آدم", "2 | Нӯҳ | نوح", "3 | Иброҳим | إبراهيم", "4 | Мӯсо | موسى",
                        "5 | Исо | عيسى", "6 | Муҳаммад | محمد"),
                rows(Robolectric.setupActivity(P.class), R.id.recyclerPrname));
    }
}
