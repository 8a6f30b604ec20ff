/*
 * Holds one SharedState in a volatile static field, so a write is seen by every thread.
 */
package unnamed;

public abstract class InstanceHolder
{
    public static volatile SharedState instance;
}
