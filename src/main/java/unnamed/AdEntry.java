/*
 * One record of an ad batch: the ad id and its current value.
 */
package unnamed;

public final class AdEntry {
    public final long id;
    public final long value;

    public AdEntry(long id, long value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public long getValue() {
        return value;
    }
}
