// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): a filter the renderer applies to each photo it draws.
package com.hw.photomovie.moviefilter;

import android.graphics.Paint;

public interface IMovieFilter {

    /** Sets up the paint each photo is drawn with (e.g. its colour filter). */
    void applyTo(Paint paint);
}
