/*
 * What a load call of AdController hands back at once: a holder, a deferred loader, or NO_RESULT.
 */
package unnamed;

public interface AdResult {
}
