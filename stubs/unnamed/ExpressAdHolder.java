/* Stand-in for the GroMore GDT adapter's express ad holder: the GroMore bridge callback. */
package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdHolder {
    public Function<SparseArray, Object> callback;
}
