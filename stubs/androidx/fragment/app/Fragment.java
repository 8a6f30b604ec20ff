// Stand-in for AndroidX Fragment, built on the platform android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public final FragmentActivity requireActivity() {
        return (FragmentActivity) getActivity();
    }
}
