/*
 * A slot config with the entry (scene) name it is requested for.
 */
package unnamed;

public final class SlotRequest {
    public final AdError2 config;
    public String entryName;

    public SlotRequest(AdError2 config) {
        this.config = config;
    }
}
