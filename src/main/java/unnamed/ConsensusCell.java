/*
 * One-shot decision cell: the first decision stored by decide is kept from then on, and every
 * caller of decide gets that value and passes it to onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusCell {

    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusCell.class, Object.class, "_consensus");
    private volatile Object _consensus = AtomicSymbols.NO_DECISION;

    public final Object decide(Object obj) {
        Object obj2 = this._consensus;
        MarkerSymbol noDecision = AtomicSymbols.NO_DECISION;
        // createDecision may run in several threads at once, but only the result whose
        // compare-and-set succeeds is stored. The other results are discarded, and their callers
        // return the stored value.
        if (obj2 == noDecision) {
            MarkerSymbol decision = createDecision(obj);
            obj2 = this._consensus;
            if (obj2 == noDecision) {
                AtomicReferenceFieldUpdater updater = CONSENSUS_UPDATER;
                do {
                    if (updater.compareAndSet(this, noDecision, decision)) {
                        obj2 = decision;
                        onDecided(obj, obj2);
                        return obj2;
                    }
                } while (updater.get(this) == noDecision);
                obj2 = this._consensus;
            }
        }
        onDecided(obj, obj2);
        return obj2;
    }

    public abstract MarkerSymbol createDecision(Object obj);

    public abstract void onDecided(Object obj, Object obj2);

    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
