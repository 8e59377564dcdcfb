/*
 * Pairs a panel icon and label with a FilterType; getFilter turns the type into the object handed
 * to the renderer, building a new instance on every call, so callers should not expect the same
 * filter twice.
 */
package com.fensavo.edit.widget.view.photomovie;

import com.hw.photomovie.moviefilter.BaseMovieFilter;
import com.hw.photomovie.moviefilter.IMovieFilter;

/**
 * One entry of the filter panel.
 */
public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /** The filter for the renderer; null (no filter) for NONE. */
    public IMovieFilter getFilter() {
        if (type == FilterType.NONE) {
            return null;
        }
        return new BaseMovieFilter();
    }
}
