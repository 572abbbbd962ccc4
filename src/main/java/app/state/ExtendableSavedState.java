/*
 * Saved view state that carries a map of named Bundles next to the parent's state. writeToParcel
 * appends the map as a count, a string array of keys and a typed array of Bundles. The private
 * Parcel constructor reads those three items back in the same order and rebuilds the map. CREATOR
 * hands that constructor to the framework and passes a class loader when one is given.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> states;

    private ExtendableSavedState(final Parcel source, final ClassLoader loader) {
        super(source, loader);

        final int size = source.readInt();

        final String[] keys = new String[size];
        // readStringArray fills a preset array only when the stored length equals size; both are
        // written from the same map, so they match.
        source.readStringArray(keys);

        final Bundle[] values = new Bundle[size];
        // Values pair with keys by index; for example, a map {a→b1, b→b2} is written as 2, [a, b],
        // [b1, b2].
        source.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        final int size = states.size();
        dest.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }

        dest.writeStringArray(keys);
        // Flag 0 writes each Bundle without return-value flags; a map with no entries writes 0
        // followed by two empty arrays.
        dest.writeTypedArray(values, 0);
    }

    public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(final Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(final Parcel source, final ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(final int size) {
            return new ExtendableSavedState[size];
        }
    };
}
