/*
 * A view's padding as it was before window insets were applied.
 */
package unnamed;

public final class InitialPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
