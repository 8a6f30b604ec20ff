/*
 * The state object InstanceHolder keeps in its volatile static field; it carries no members.
 */
package unnamed;

public final class SharedState {
}
