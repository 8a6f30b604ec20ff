/*
 * The source marker of a templated payload.
 */
package unnamed;

public final class PayloadSource {
}
