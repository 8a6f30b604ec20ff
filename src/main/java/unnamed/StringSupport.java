/*
 * Base of the static string helper class StringUtilsKt; it adds no members of its own.
 */
package unnamed;

public abstract class StringSupport {
}
