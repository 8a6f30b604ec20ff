/*
 * What an AdInterceptor did with a request.
 */
package unnamed;

public enum InterceptResult {
    HANDLED
}
