/*
 * Allocates a value array and a context-element array of the same given size, with every slot
 * empty on creation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelSlots {
    public final Object[] values;
    public final CoroutineContext.Element[] slots;

    public ParallelSlots(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.slots = new CoroutineContext.Element[size];
    }
}
