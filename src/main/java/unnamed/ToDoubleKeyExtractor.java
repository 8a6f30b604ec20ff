/*
 * Extracts a double key chosen by kind: 1 reads a RankedPlace's score, and every other kind reads
 * a PoiCategoryResult's distance.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class ToDoubleKeyExtractor implements ToDoubleFunction
{
    public final int kind;
    
    public ToDoubleKeyExtractor(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final double applyAsDouble(final Object o) {
        // The raw interface means a wrongly typed element fails with ClassCastException at these
        // casts.
        switch (this.kind) {
            default: {
                return ((PoiCategoryResult)o).distance;
            }
            case 1: {
                return ((RankedPlace)o).score;
            }
            case 0: {
                return ((PoiCategoryResult)o).distance;
            }
        }
    }
}
