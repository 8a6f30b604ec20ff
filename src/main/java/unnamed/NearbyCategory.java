/*
 * Nearby ranking categories, each with the AMap POI type it searches for.
 */
package unnamed;

public enum NearbyCategory {
    HOTEL("\u5bbe\u9986\u9152\u5e97", "\u9644\u8fd1\u9152\u5e97"),
    FOOD("\u9910\u996e\u670d\u52a1", "\u9644\u8fd1\u7f8e\u98df"),
    SCENIC("\u98ce\u666f\u540d\u80dc", "\u9644\u8fd1\u666f\u70b9");

    public final String poiType;
    public final String label;

    NearbyCategory(String poiType, String label) {
        this.poiType = poiType;
        this.label = label;
    }
}
