/*
 * Callback contract for the settings adapters: each method receives the zero-based position of the
 * tapped row.
 */
package adapters;

/**
 * Told which settings row was tapped: a row of the main list, or the info row that opens the
 * about screen.
 */
public interface SettingsListener {
    void onSettingSelected(int position);

    void openAboutScreen(int position);
}
