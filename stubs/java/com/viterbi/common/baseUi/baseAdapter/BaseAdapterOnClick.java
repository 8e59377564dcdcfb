// Stand-in for the maker's library com.viterbi.common (not served by any registry): click callback for
// a row's child views.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Receives clicks on child views of a list row: the clicked view, the row's position and its item.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object item);
}
