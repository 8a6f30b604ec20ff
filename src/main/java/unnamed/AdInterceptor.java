/*
 * A step of an ad load chain: completes the chain itself (HANDLED) or returns null to let it go on.
 */
package unnamed;

public interface AdInterceptor {
    InterceptResult intercept(AdLoadChain chain, AdContext adContext);
}
