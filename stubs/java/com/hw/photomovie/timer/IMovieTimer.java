// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): the playback clock's listener type.
package com.hw.photomovie.timer;

public interface IMovieTimer {

    /** Told how a PhotoMoviePlayer's playback goes. */
    interface MovieListener {
        void onMovieStarted();

        void onMovieResumed();

        void onMoviedPaused();

        void onMovieUpdate(int elapsedTime);

        void onMovieEnd();
    }
}
