/*
 * Checks that ExtendableSavedState survives a write and read through a Parcel, restoring both its
 * super state and every named Bundle in states. roundTrip writes the state, rewinds the parcel and
 * reads it back with CREATOR, which is the same path the system uses when it restores a view's
 * state.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static ExtendableSavedState roundTrip(ExtendableSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind createFromParcel would
        // read past the written data.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void superStateAndEveryBundleComeBack() {
        Bundle super1 = new Bundle();
        super1.putString("view", "pager");
        // A copy of super1 stands in as the super state so the test can check a Bundle super state
        // comes back with its contents.
        ExtendableSavedState state = new ExtendableSavedState(new Bundle(super1));
        Bundle a = new Bundle();
        a.putInt("count", 7);
        Bundle b = new Bundle();
        b.putString("title", "Қадами 2");
        state.states.put("a", a);
        state.states.put("b", b);

        ExtendableSavedState read = roundTrip(state);

        assertEquals("pager", ((Bundle) read.getSuperState()).getString("view"));
        assertEquals(2, read.states.size());
        assertEquals(7, read.states.get("a").getInt("count"));
        assertEquals("Қадами 2", read.states.get("b").getString("title"));
    }

    @Test
    public void emptyMapRoundTrips() {
        ExtendableSavedState read = roundTrip(new ExtendableSavedState(AbsSavedState.EMPTY_STATE));
        assertTrue(read.states.isEmpty());
        // An empty super state comes back as the shared EMPTY_STATE instance, not as an equal
        // copy.
        assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
    }
}
