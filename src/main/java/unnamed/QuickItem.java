/*
 * One home quick-entry tile: container, icon and title view ids with its icon and title resources.
 */
package unnamed;

public final class QuickItem {
    public final int viewId;
    public final int iconViewId;
    public final int titleViewId;
    public final int iconRes;
    public final int titleRes;

    public QuickItem(int viewId, int iconViewId, int titleViewId, int iconRes, int titleRes) {
        this.viewId = viewId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
