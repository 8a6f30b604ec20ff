// Stand-in for AndroidX FragmentStrictMode: a hands a violation to the policy's listener; b is the
// death penalty, logging the violation and throwing it.
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    public static void a(Policy policy, Violation violation) {
        policy.listener.onViolation(violation);
    }

    public static void b(String name, Violation violation) {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
        throw violation;
    }

    public interface OnViolationListener {
        void onViolation(Violation violation);
    }

    public static final class Policy {
        public final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }
}
