// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): holds the movie and the filter a PhotoMoviePlayer or GLMovieRecorder
// renders; this base renderer has no screen, so drawFrame draws nothing (GLTextureMovieRender
// draws on its view).
package com.hw.photomovie.render;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.moviefilter.IMovieFilter;

public class GLSurfaceMovieRenderer {
    protected PhotoMovie photoMovie;
    protected IMovieFilter movieFilter;

    protected GLSurfaceMovieRenderer() {
    }

    /** A renderer with the movie and filter of {@code renderer} (used to record off screen). */
    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer renderer) {
        this.photoMovie = renderer.photoMovie;
        this.movieFilter = renderer.movieFilter;
    }

    public void setMovieFilter(IMovieFilter movieFilter) {
        this.movieFilter = movieFilter;
    }

    public void setPhotoMovie(PhotoMovie photoMovie) {
        this.photoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return photoMovie;
    }

    /** Draws the movie as it is {@code elapsedMs} into playback. */
    public void drawFrame(int elapsedMs) {
    }
}
