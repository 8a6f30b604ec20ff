/*
 * Type of a holder of one current state value, such as MutableState.
 */
package unnamed;

public interface StateContainer {
}
