/*
 * A route the user saved: id, title and description.
 */
package unnamed;

public class SavedRoute {
    public final String id;
    public final String title;
    public final String description;

    public SavedRoute(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
