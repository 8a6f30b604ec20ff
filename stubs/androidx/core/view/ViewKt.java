// Stand-in for AndroidX core-ktx ViewKt: a is the posted-action hook, it runs the given action.
package androidx.core.view;

import kotlin.jvm.functions.Function0;

public final class ViewKt {
    public static void a(Function0 action) {
        action.invoke();
    }
}
