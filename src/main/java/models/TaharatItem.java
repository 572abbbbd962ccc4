/*
 * An immutable holder whose three values are fixed by the constructor. TaharatAdapter shows the
 * title and text as text and passes the image id to setImageResource.
 */
package models;

/**
 * One step of the ablution: its title, what to do and a picture.
 */
public class TaharatItem {
    private final String title;
    private final String text;
    private final int imageResId;

    public TaharatItem(String title, String text, int imageResId) {
        this.title = title;
        this.text = text;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getImageResId() {
        return imageResId;
    }
}
