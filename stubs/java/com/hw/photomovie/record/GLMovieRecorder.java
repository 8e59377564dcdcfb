// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): records the movie of a renderer to the configured output path. Without a
// video encoder the stand-in cannot produce a real MP4: the file it writes is a placeholder (a text
// listing of the output settings, the music and each photo with its time span). Progress is
// reported per photo and onRecordFinish(true) once the file is written (false if it cannot be);
// all callbacks come on the main thread after startRecord returns. A music file that does not
// exist leaves the recording without sound and shows in getAudioRecordException().
package com.hw.photomovie.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class GLMovieRecorder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int width;
    private int height;
    private int bitRate;
    private int frameRate;
    private int iFrameInterval;
    private String outputPath;
    private String audioPath;
    private GLSurfaceMovieRenderer renderer;
    private Exception audioRecordException;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.outputPath = outputPath;
    }

    /** Path of the audio file recorded under the movie. */
    public void setMusic(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    /** The error met with the music, or null. */
    public Exception getAudioRecordException() {
        return audioRecordException;
    }

    public void startRecord(OnRecordListener listener) {
        PhotoMovie movie = renderer == null ? null : renderer.getPhotoMovie();
        if (movie == null || outputPath == null) {
            handler.post(() -> listener.onRecordFinish(false));
            return;
        }
        PhotoSource source = movie.getPhotoSource();
        int total = movie.getDuration();
        boolean success;
        File output = new File(outputPath);
        File dir = output.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // The whole file is written on the calling thread before startRecord returns, unlike the
        // library's recorder, which encodes in the background; only the listener calls are
        // deferred to the main thread.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(output), StandardCharsets.UTF_8)) {
            writer.write("PhotoMovie stand-in recording (placeholder, not an MP4)\n");
            writer.write("output " + width + "x" + height + " bitRate=" + bitRate + " frameRate=" + frameRate
                    + " iFrameInterval=" + iFrameInterval + " durationMs=" + total + "\n");
            if (audioPath != null) {
                if (new File(audioPath).isFile()) {
                    writer.write("music " + audioPath + "\n");
                } else {
                    audioRecordException = new FileNotFoundException(audioPath);
                }
            }
            for (int i = 0; i < source.getSourceSize(); i++) {
                int end = (i + 1) * PhotoMovie.PHOTO_DURATION_MS;
                writer.write("photo " + (end - PhotoMovie.PHOTO_DURATION_MS) + "-" + end + "ms "
                        + source.get(i).getUri() + "\n");
                handler.post(() -> listener.onRecordProgress(end, total));
            }
            success = true;
        } catch (IOException e) {
            success = false;
        }
        boolean finished = success;
        handler.post(() -> listener.onRecordFinish(finished));
    }

    public interface OnRecordListener {
        void onRecordProgress(int recordedDuration, int totalDuration);

        void onRecordFinish(boolean success);
    }
}
