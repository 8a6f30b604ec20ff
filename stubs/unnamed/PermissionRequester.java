/*
 * Stand-in for XXPermissions' permission requester: asks the user for the given permissions.
 */
package unnamed;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface PermissionRequester {
    void request(List<IPermission> permissions);
}
