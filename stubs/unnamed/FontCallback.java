/*
 * Stand-in for Material's text-appearance font callback: told the loaded typeface, or the reason
 * a font request failed.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
