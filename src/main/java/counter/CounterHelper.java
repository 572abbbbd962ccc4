/*
 * Stores the Context passed to its constructor in a final field; no other members are defined
 * here.
 */
package counter;

import android.content.Context;

/**
 * Helper the zikr screen creates for its counters; it keeps the screen's context.
 */
public class CounterHelper {
    private final Context context;

    public CounterHelper(Context context) {
        this.context = context;
    }
}
