// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): the plain filter, which draws the photos
// with their own colours.
package com.hw.photomovie.moviefilter;

import android.graphics.Paint;

public class BaseMovieFilter implements IMovieFilter {

    public BaseMovieFilter() {
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setColorFilter(null);
    }
}
