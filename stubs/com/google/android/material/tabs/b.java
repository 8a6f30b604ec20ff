// Stand-in for Material's TabLayout.Tab (shrunk name b): the tab's position in its layout.
package com.google.android.material.tabs;

public class b {
    public int position = -1;
}
