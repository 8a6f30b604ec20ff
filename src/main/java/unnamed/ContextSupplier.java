/*
 * Supplies an uploader with a context-bound value, by kind: 3 the pending revenue store, 2 the
 * app's package name.
 */
package unnamed;

import android.content.Context;

import com.fenrizo.ads.gromore.RevenueReporter;

import java.util.function.Supplier;

public final class ContextSupplier implements Supplier<Object> {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? RevenueReporter.getPendingStore(context) : context.getPackageName();
    }
}
