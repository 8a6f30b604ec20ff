/*
 * MARKER stands for a null value where a state holder stores no null.
 */
package unnamed;

public final class NullValue {
    public static final MarkerSymbol MARKER = new MarkerSymbol("NULL");
}
