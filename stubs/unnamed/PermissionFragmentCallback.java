/*
 * Stand-in for XXPermissions' permission fragment callback, which a request fragment carries in
 * its config; no member of it is called.
 */
package unnamed;

public interface PermissionFragmentCallback {
}
