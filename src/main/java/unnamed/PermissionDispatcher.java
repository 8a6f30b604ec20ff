/*
 * Starts a permission request once the user agreed to it.
 */
package unnamed;

public interface PermissionDispatcher {
    void dispatch();
}
