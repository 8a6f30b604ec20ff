/*
 * A slot config with the entry (scene) name it is requested for.
 */
package unnamed;

public final class SlotRequest {
    public final AdInfo config;
    public String entryName;

    public SlotRequest(AdInfo config) {
        this.config = config;
    }
}
