/*
 * Stand-in for Material's TextAppearance: the text style, the loaded font and whether the font
 * request has ended.
 */
package unnamed;

import android.graphics.Typeface;

public class TextStyleConfig {
    public int textStyle;
    public Typeface font;
    public boolean fontResolved;
}
