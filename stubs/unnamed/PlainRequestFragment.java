/*
 * Stand-in for XXPermissions' request fragment for a platform fragment manager, permissions asked directly.
 */
package unnamed;

public class PlainRequestFragment extends RequestFragment {
}
