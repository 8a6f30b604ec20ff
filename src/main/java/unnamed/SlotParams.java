/*
 * Parameters of one ad request; key() identifies the slot and entry.
 */
package unnamed;

public final class SlotParams {
    public final SlotRequest request;

    public SlotParams(SlotRequest request) {
        this.request = request;
    }

    public String key() {
        return request.config.code + ":" + request.config.slotId + ":" + request.entryName;
    }
}
