/*
 * The shared empty step: callbacks that have nothing to do call noop.
 */
package unnamed;

public final class Stubs {
    private Stubs() {
    }

    public static void noop() {
    }
}
