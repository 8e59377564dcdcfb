// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): a movie is its photos shown one after another, each for PHOTO_DURATION_MS
// (the transition type is accepted but not drawn).
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovie {
    /** How long each photo is on screen. */
    public static final int PHOTO_DURATION_MS = 2000;

    private final PhotoSource photoSource;

    PhotoMovie(PhotoSource photoSource) {
        this.photoSource = photoSource;
    }

    public PhotoSource getPhotoSource() {
        return photoSource;
    }

    public int getDuration() {
        return photoSource.getSourceSize() * PHOTO_DURATION_MS;
    }

    /** Index of the photo on screen at {@code elapsedMs}. */
    public int getPhotoIndexAt(int elapsedMs) {
        return Math.max(0, Math.min(elapsedMs / PHOTO_DURATION_MS, photoSource.getSourceSize() - 1));
    }
}
