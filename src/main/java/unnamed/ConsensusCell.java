/*
 * One-shot decision cell: the first decision stored by decide is kept from then on, and every
 * caller of decide gets that value and passes it to onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusCell {

    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusCell.class, Object.class, "_consensus");
    private volatile Object _consensus = AtomicSymbols.NO_DECISION;

    public final Object decide(Object affected) {
        Object consensus = this._consensus;
        MarkerSymbol noDecision = AtomicSymbols.NO_DECISION;
        // createDecision may run in several threads at once, but only the result whose
        // compare-and-set succeeds is stored. The other results are discarded, and their callers
        // return the stored value.
        if (consensus == noDecision) {
            MarkerSymbol decision = createDecision(affected);
            consensus = this._consensus;
            if (consensus == noDecision) {
                AtomicReferenceFieldUpdater updater = CONSENSUS_UPDATER;
                do {
                    if (updater.compareAndSet(this, noDecision, decision)) {
                        consensus = decision;
                        onDecided(affected, consensus);
                        return consensus;
                    }
                } while (updater.get(this) == noDecision);
                consensus = this._consensus;
            }
        }
        onDecided(affected, consensus);
        return consensus;
    }

    public abstract MarkerSymbol createDecision(Object affected);

    public abstract void onDecided(Object affected, Object decision);

    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
