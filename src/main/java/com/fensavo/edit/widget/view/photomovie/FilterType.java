/*
 * Lists the filter choices in panel order; only NONE is checked by name, in FilterItem.getFilter.
 */
package com.fensavo.edit.widget.view.photomovie;

/**
 * The filters offered on the music album screen.
 */
public enum FilterType {
    NONE,
    GRAY,
    KUWAHARA,
    SNOW,
    LUT1,
    CAMEO,
    LUT2,
    LUT3,
    LUT4,
    LUT5
}
