/*
 * Stand-in for XXPermissions' request fragment for the AndroidX fragment manager, the second request channel.
 */
package unnamed;

public class SupportRetainedFragment extends SupportRequestFragment {
}
