/*
 * One stop of a transit segment, by name.
 */
package unnamed;

public final class TransitStop {
    public final String name;

    public TransitStop(String name) {
        this.name = name;
    }
}
