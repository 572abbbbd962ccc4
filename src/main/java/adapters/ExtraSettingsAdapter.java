/*
 * Reuses the main settings list's row inflation, binding and tap wiring, and changes only where a
 * tap goes: report sends the row's position to openAboutScreen.
 */
package adapters;

import settings.SettingItem;

import java.util.List;

/**
 * The info rows: like the main settings rows, but a tap asks the listener to open the about
 * screen.
 */
public class ExtraSettingsAdapter extends MainSettingsAdapter {

    public ExtraSettingsAdapter(List<SettingItem> items, SettingsListener listener) {
        super(items, listener);
    }

    @Override
    protected void report(int position) {
        listener.openAboutScreen(position);
    }
}
