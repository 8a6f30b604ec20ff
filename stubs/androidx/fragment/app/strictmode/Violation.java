// Stand-in for AndroidX Fragment strict-mode Violation: a RuntimeException naming the fragment.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
