/*
 * A nearby place with the score it is ranked by.
 */
package unnamed;

public final class RankedPlace {
    public final PoiCategoryResult result;
    public final double score;

    public RankedPlace(PoiCategoryResult result, double score) {
        this.result = result;
        this.score = score;
    }
}
