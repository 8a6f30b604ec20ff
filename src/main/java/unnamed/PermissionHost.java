/*
 * A screen that hosts the permission flow; PermissionSettings.currentHost is the one in front.
 */
package unnamed;

public interface PermissionHost {
}
