/*
 * An immutable pair of a display name and a drawable resource id, both fixed by the constructor.
 */
package cards;

/**
 * One special prayer on the home screen: its name and picture.
 */
public class RectItem {
    private final String name;
    private final int imageResId;

    public RectItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }
}
