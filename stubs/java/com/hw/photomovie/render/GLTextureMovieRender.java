// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): draws the photo due at the played time on a GLTextureView, scaled to fit
// on black, through the movie filter (no transitions). Nothing is drawn while the view has no
// surface or is paused.
package com.hw.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    private final GLTextureView textureView;
    private String bitmapPath;
    private Bitmap bitmap;

    public GLTextureMovieRender(GLTextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void drawFrame(int elapsedMs) {
        if (photoMovie == null || photoMovie.getPhotoSource().getSourceSize() == 0
                || textureView.paused || !textureView.isAvailable()) {
            return;
        }
        String path = photoMovie.getPhotoSource().get(photoMovie.getPhotoIndexAt(elapsedMs)).getUri();
        if (!path.equals(bitmapPath)) {
            bitmapPath = path;
            bitmap = decode(path);
        }
        Canvas canvas = textureView.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        if (bitmap != null) {
            float scale = Math.min((float) canvas.getWidth() / bitmap.getWidth(),
                    (float) canvas.getHeight() / bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = (canvas.getWidth() - width) / 2f;
            float top = (canvas.getHeight() - height) / 2f;
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (movieFilter != null) {
                movieFilter.applyTo(paint);
            }
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
        }
        textureView.unlockCanvasAndPost(canvas);
    }

    /** Decodes the photo at about the view's size (halving while it is twice as large). */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= textureView.getWidth()
                && options.outHeight / (options.inSampleSize * 2) >= textureView.getHeight()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
