/*
 * An immutable row model with three values fixed by the constructor. HomeItem extends it, so code
 * that accepts a ManItem also accepts home-screen items.
 */
package prayer;

/**
 * One row of the prayer lists: a title, a short description and a picture.
 */
public class ManItem {
    private final String title;
    private final String description;
    private final int imageResId;

    public ManItem(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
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
}
