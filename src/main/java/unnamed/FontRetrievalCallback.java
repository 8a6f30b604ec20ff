/*
 * Bridges a ResourcesCompat font request to a FontLoadCallback and records the outcome in a
 * TextStyleConfig.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {

    public final TextStyleConfig config;

    public final FontCallback callback;

    public FontRetrievalCallback(TextStyleConfig config, FontCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        TextStyleConfig styleConfig = this.config;
        // fontResolved is set on failure as well, so the config is marked finished whichever way
        // the request ends.
        styleConfig.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TextStyleConfig styleConfig = this.config;
        // The retrieved font is restyled with the config's textStyle and stored before the
        // callback runs, so the callback receives that derived typeface.
        styleConfig.font = Typeface.create(typeface, styleConfig.textStyle);
        styleConfig.fontResolved = true;
        this.callback.onFontRetrieved(styleConfig.font, false);
    }
}
