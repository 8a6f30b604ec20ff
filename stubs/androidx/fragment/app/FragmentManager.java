// Stand-in for AndroidX FragmentManager, handing on to the platform android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(platform.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        // A found fragment of another class throws ClassCastException here.
        return (Fragment) platform.findFragmentByTag(tag);
    }
}
