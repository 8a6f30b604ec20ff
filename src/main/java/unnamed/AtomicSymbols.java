/*
 * Markers for atomic operations: NO_DECISION fills a ConsensusCell until a decision is stored.
 */
package unnamed;

public final class AtomicSymbols {
    public static final MarkerSymbol NO_DECISION = new MarkerSymbol("NO_DECISION");
}
