/*
 * Fits the generic option row to FilterItem: it supplies each entry's icon and name, and when an
 * entry is checked by a tap or by setCheckIndex it forwards that entry to the FilterCallback.
 * Register the callback before calling setCheckIndex, since a pick made while no callback is set
 * is dropped and not replayed later.
 */
package com.fensavo.edit.widget.view.photomovie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The filter panel: a horizontal row of filters; the checked one goes to the FilterCallback.
 */
public class MovieFilterView extends MovieOptionListView<FilterItem> {

    public interface FilterCallback {
        void onFilterSelected(FilterItem item);
    }

    private FilterCallback filterCallback;

    public MovieFilterView(@NonNull Context context) {
        this(context, null);
    }

    public MovieFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the entries are replaced; the checked index from the earlier list is kept as it was.
     */
    public void setItemList(List<FilterItem> list) {
        setItems(list);
    }

    public void setFilterCallback(FilterCallback callback) {
        this.filterCallback = callback;
    }

    @Override
    int iconOf(FilterItem item) {
        return item.imgRes;
    }

    @Override
    String nameOf(FilterItem item) {
        return item.name;
    }

    @Override
    void onPicked(FilterItem item) {
        // With no callback, a pick only moves the highlight.
        if (filterCallback != null) {
            filterCallback.onFilterSelected(item);
        }
    }
}
