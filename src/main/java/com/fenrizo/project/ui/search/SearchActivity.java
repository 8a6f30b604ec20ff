/*
 * Shortest search screen: keeps the picked place and the loading flag for its result task.
 */
package com.fenrizo.project.ui.search;

import unnamed.BaseActivity;
import unnamed.PlaceInfo;

public class SearchActivity extends BaseActivity {
    public static final int requestCode = 0;
    public boolean loading;
    public PlaceInfo selectedPlace;

    /** Shows the place picked for the query as the screen title (the query when none). */
    public void showResults(String query) {
        setTitle(selectedPlace == null ? query : selectedPlace.title);
    }
}
