/*
 * Stand-in for XXPermissions' request fragments: once created it asks the platform activity for
 * the permissions in its arguments with the request code there. Built on the AndroidX Fragment
 * stand-in, itself a platform android.app.Fragment, so both fragment managers take it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class RequestFragment extends Fragment {
    public final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        getActivity().requestPermissions(args.getStringArrayList(PermissionFragmentBase.KEY_PERMISSIONS).toArray(new String[0]),
                args.getInt(PermissionFragmentBase.KEY_CODE));
    }

    public static class Config {
        public boolean cancellable;
        public PermissionFragmentCallback callback;
    }
}
