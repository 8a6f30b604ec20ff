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

    public MethodHolder(Method firstMethod, Method secondMethod, Method thirdMethod) {
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
        this.thirdMethod = thirdMethod;
    }
}
