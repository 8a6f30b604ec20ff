/*
 * Adapts a font retrieval callback to a TypefaceCallback, with a flag that silences both outcomes.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Passes the retrieved typeface, or the given fallback typeface on failure, to the
 * {@link TypefaceCallback} unless {@code cancelled} is set.
 */
public final class CancelableFontCallback extends FontCallback {

  public final TypefaceCallback callback;
  public final Typeface typeface;
  /**
   * Set from outside; once true, neither result reaches the callback.
   */
  public boolean cancelled;

  public CancelableFontCallback(TypefaceCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean isFallback) {
    if (!cancelled) {
      callback.onTypefaceLoaded(typeface);
    }
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    if (!cancelled) {
      callback.onTypefaceLoaded(typeface);
    }
  }
}
