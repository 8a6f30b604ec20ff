/*
 * Type of the cancellation handler a CompletedResult keeps next to its result.
 */
package unnamed;

public interface CancellationHandler {
}
