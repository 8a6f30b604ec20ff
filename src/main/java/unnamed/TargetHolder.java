/*
 * Holds the object a callback acts on.
 */
package unnamed;

public final class TargetHolder {
    public Object target;
}
