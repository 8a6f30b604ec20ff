/*
 * Task contexts for scheduled tasks: nonBlocking (mode 0) marks tasks that never block.
 */
package unnamed;

public final class TaskContexts {
    public static final ArmorErrorReward nonBlocking = new ArmorErrorReward(0);
}
