package home;

/**
 * One prayer type on the home screen: title, description, picture and icon.
 */
public class HomeItem {
    private final String title;
    private final String description;
    private final int imageResId;
    private final int iconResId;

    public HomeItem(String title, String description, int imageResId, int iconResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
