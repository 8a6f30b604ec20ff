/*
 * Stand-in for XXPermissions' request fragment for the AndroidX fragment manager.
 */
package unnamed;

public class SupportRequestFragment extends RequestFragment {
}
