/*
 * Process-wide state of the permission flow: the host in front, how many requests it made, whether
 * one is running, the callback waiting for its answer and the explanation dialog.
 */
package unnamed;

import android.app.Dialog;

public final class PermissionSettings {
    public static PermissionHost currentHost;
    public static int requestCount;
    public static boolean requesting;
    public static Runnable pendingCallback;
    public static Dialog dialog;
    public static boolean dialogVisible;
}
