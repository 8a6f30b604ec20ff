/* Stand-in for the GroMore GDT adapter's express ad relay: the GroMore bridge callback and the click it is told. */
package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdRelay {
    public Function<SparseArray, Object> callback;
    public boolean clicked;

    public void notifyClick() {
        clicked = true;
    }
}
