/*
 * Adds an icon resource id to the title, description and image that ManItem holds, so a HomeItem
 * can go anywhere a ManItem is expected.
 */
package home;

import prayer.ManItem;

/**
 * One prayer type on the home screen: a prayer row's title, description and picture, and an icon.
 */
public class HomeItem extends ManItem {
    private final int iconResId;

    public HomeItem(String title, String description, int imageResId, int iconResId) {
        super(title, description, imageResId);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
