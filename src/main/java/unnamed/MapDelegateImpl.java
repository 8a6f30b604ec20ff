/*
 * The map delegate that draws with a custom texture file.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.MapConfig;

public class MapDelegateImpl {
    public final MapConfig mapConfig = new MapConfig();
    public String customTextureResourcePath;

    public void setCustomTextureResourcePath(String path) {
        this.customTextureResourcePath = path;
    }
}
