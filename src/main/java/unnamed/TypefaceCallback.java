/*
 * Single-method callback that receives a Typeface through onTypefaceLoaded.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
