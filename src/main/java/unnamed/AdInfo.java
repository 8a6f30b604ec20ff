/*
 * An ad slot config or ad error: code (ad type or error code), kind, and the slot id / message.
 */
package unnamed;

public final class AdInfo {
    public int code;
    public int kind;
    public String slotId;
    public String message;
    /** Requested ad height in dp. */
    public int heightDp;

    public AdInfo() {
    }

    public AdInfo(int code, int kind, String text) {
        this.code = code;
        this.kind = kind;
        this.slotId = text;
        this.message = text;
    }

    public AdInfo(AdInfo other) {
        this(other.code, other.kind, other.slotId);
        this.message = other.message;
        this.heightDp = other.heightDp;
    }
}
