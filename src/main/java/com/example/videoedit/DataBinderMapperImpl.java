// Stand-in for the data-binding mapper of the maker's module com.example.videoedit (not in this tree,
// not served by any registry; only its drawable table R$drawable is checked in). The app's and
// com.fensavo.edit's mappers list it; it brings no data-binding layouts.
package com.example.videoedit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A mapper that knows no layouts and no binding ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null means this mapper holds no binding for the layout id, so a merged mapper asks its
        // other mappers instead.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same answer for a layout spread over several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means the tag matches no layout known here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding ids are known, so every id converts to null.
        return null;
    }
}
