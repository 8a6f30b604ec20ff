/*
 * The fixed common-place slots; the name is passed as the extra_slot intent extra.
 */
package unnamed;

public enum PlaceSlot {
    HOME,
    COMPANY,
    OTHER
}
