/*
 * Stand-in for XXPermissions' request fragment for a platform fragment manager, the second request channel.
 */
package unnamed;

public class RetainedRequestFragment extends RequestFragment {
}
