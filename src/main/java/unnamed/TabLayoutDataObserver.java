/*
 * Routes data-set notifications to the tab layout: both a change and an invalidation call its h()
 * method, so the two events are handled the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.tabLayout.h();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.tabLayout.h();
    }
}
