/* Stand-in for the AMap engine's map style item: valid when it has a style element. */
package com.autonavi.base.ae.gmap.style;

public class StyleItem {
    public Object element;

    public boolean isValid() {
        return element != null;
    }
}
