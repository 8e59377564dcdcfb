// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): makes a PhotoMovie of a photo source; the transition types are accepted,
// the stand-in shows every movie as a plain slide show.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, SCALE_TRANS, WINDOW, THAW, VERTICAL_TRANS
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource);
    }
}
