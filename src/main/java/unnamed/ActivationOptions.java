/*
 * Options of an activation start; the defaults are used.
 */
package unnamed;

public final class ActivationOptions {
}
