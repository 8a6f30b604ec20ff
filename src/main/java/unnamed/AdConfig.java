/*
 * Ad configuration: ad ids and display settings read by the ad screens.
 */
package unnamed;

public final class AdConfig {
    public String umengAppKey;
    public boolean enabled;
    public Object extras;
    public String name;
    public int type;
    public float width;
    public float height;
}
