/*
 * Base class of BaseDelegate; its callers use no member of it.
 */
package unnamed;

public abstract class AbstractDelegate {
}
