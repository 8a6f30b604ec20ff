/*
 * Stand-in for XXPermissions' request fragment for the AndroidX fragment manager, permissions asked directly.
 */
package unnamed;

public class SupportPlainFragment extends SupportRequestFragment {
}
