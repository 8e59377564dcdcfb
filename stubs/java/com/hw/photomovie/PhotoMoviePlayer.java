// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): plays a PhotoMovie on its renderer with a main-thread clock. prepare()
// hands the movie to the renderer and reports onPrepared with the movie's duration (photo count ×
// PhotoMovie.PHOTO_DURATION_MS), or onError when there are no photos; start / pause / stop drive
// the clock and the MovieListener callbacks; with setLoop(true) the playback wraps around at the
// end. setMusic only keeps the music's Uri (no audio is played).
package com.hw.photomovie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {
    private static final int FRAME_MS = 40;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private GLSurfaceMovieRenderer renderer;
    private IMovieTimer.MovieListener movieListener;
    private OnPreparedListener onPreparedListener;
    private boolean loop;
    private PhotoMovie photoMovie;
    private Uri musicUri;
    private boolean prepared;
    private boolean started;
    private boolean playing;
    private int playTimeMs;
    private long lastTickTime;

    public PhotoMoviePlayer(Context context) {
    }

    public void setMovieRenderer(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMovieListener(IMovieTimer.MovieListener movieListener) {
        this.movieListener = movieListener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setDataSource(PhotoMovie photoMovie) {
        stop();
        this.photoMovie = photoMovie;
        prepared = false;
    }

    public void setMusic(Context context, Uri musicUri) {
        this.musicUri = musicUri;
    }

    public void prepare() {
        if (photoMovie == null || photoMovie.getPhotoSource().getSourceSize() == 0) {
            if (onPreparedListener != null) {
                onPreparedListener.onError(this);
            }
            return;
        }
        if (renderer != null) {
            renderer.setPhotoMovie(photoMovie);
        }
        prepared = true;
        // Both callbacks run inside prepare() before it returns, with progress 1, while the
        // library loads the photos first and reports progress as it goes.
        if (onPreparedListener != null) {
            onPreparedListener.onPreparing(this, 1f);
            onPreparedListener.onPrepared(this, photoMovie.getDuration(), photoMovie.getDuration());
        }
    }

    /** Starts (or resumes after pause) a prepared movie; does nothing before prepare() or while playing. */
    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (playTimeMs >= photoMovie.getDuration()) {
            playTimeMs = 0;
            started = false;
        }
        playing = true;
        if (movieListener != null) {
            if (started) {
                movieListener.onMovieResumed();
            } else {
                movieListener.onMovieStarted();
            }
        }
        started = true;
        lastTickTime = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void pause() {
        if (playing) {
            playing = false;
            handler.removeCallbacks(tick);
            if (movieListener != null) {
                movieListener.onMoviedPaused();
            }
        }
    }

    /** Stops playback and goes back to the start of the movie. */
    public void stop() {
        handler.removeCallbacks(tick);
        playing = false;
        started = false;
        playTimeMs = 0;
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        playTimeMs += (int) (now - lastTickTime);
        lastTickTime = now;
        int duration = photoMovie.getDuration();
        boolean ended = false;
        if (playTimeMs >= duration) {
            if (loop) {
                playTimeMs %= duration;
            } else {
                playTimeMs = duration;
                ended = true;
            }
        }
        if (renderer != null) {
            renderer.drawFrame(playTimeMs);
        }
        if (movieListener != null) {
            movieListener.onMovieUpdate(playTimeMs);
        }
        if (ended) {
            playing = false;
            if (movieListener != null) {
                movieListener.onMovieEnd();
            }
        } else {
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer moviePlayer, float progress);

        void onPrepared(PhotoMoviePlayer moviePlayer, int durationMs, int videoDurationMs);

        void onError(PhotoMoviePlayer moviePlayer);
    }
}
