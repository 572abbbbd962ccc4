/*
 * Has no setters; Gson fills both fields by reflection when PrayerRepository parses the duas list.
 */
package cards;

/**
 * A dua as the content server sends it: its name and the URL of its picture.
 */
public class DuaItem {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
