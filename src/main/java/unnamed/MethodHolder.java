/*
 * Immutable holder for three reflected methods, kept in constructor order: first argument to
 * firstMethod, second to secondMethod, third to thirdMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodHolder {
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public MethodHolder(Method f1Method, Method f3Method, Method getBlockingMod) {
        this.firstMethod = f1Method;
        this.secondMethod = f3Method;
        this.thirdMethod = getBlockingMod;
    }
}
