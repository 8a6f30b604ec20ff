/*
 * Allocates a value array and a context-element array of the same given size, with every slot
 * empty on creation.
 */
package unnamed;

public final class ParallelSlots {
    public final Object[] values;
    public final ContextElement[] slots;

    public ParallelSlots(ExecutionContext context, int size) {
        this.values = new Object[size];
        this.slots = new ContextElement[size];
    }
}
