/*
 * An immutable pair of a title and a drawable id. MainSettingsAdapter shows the title as text and
 * passes the id to setImageResource.
 */
package settings;

/**
 * One row of the settings lists: its title and icon.
 */
public class SettingItem {
    private final String title;
    private final int iconResId;

    public SettingItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }
}
