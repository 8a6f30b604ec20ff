/*
 * One of the two listeners a mode 6 SplashAdController owns, told apart by id (0 and 1).
 */
package unnamed;

public final class ListenerWrapper {
    public final SplashAdController owner;
    public final int id;

    public ListenerWrapper(SplashAdController owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
