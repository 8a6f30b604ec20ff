/*
 * An upload body built from a payload.
 */
package unnamed;

public final class PayloadWrapper {
    public final TemplatePayload payload;

    public PayloadWrapper(TemplatePayload payload) {
        this.payload = payload;
    }

    public byte[] bytes() {
        return this.payload.bytes();
    }
}
