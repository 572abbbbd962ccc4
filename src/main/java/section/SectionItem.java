/*
 * Has no setters; Gson fills both fields by reflection when PrayerRepository parses the sections
 * list.
 */
package section;

/**
 * A month section as the content server sends it: its name and a short description.
 */
public class SectionItem {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
