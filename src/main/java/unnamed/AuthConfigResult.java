/*
 * The answer of an auth-config request.
 */
package unnamed;

public final class AuthConfigResult {
    public final boolean success;

    public AuthConfigResult(boolean success) {
        this.success = success;
    }
}
