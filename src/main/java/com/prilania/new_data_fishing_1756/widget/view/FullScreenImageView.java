/*
 * An image view that stretches a bitmap to exactly its own size. setImageBitmap only stores the
 * bitmap and sets a flag. The next layout pass builds a copy scaled by separate horizontal and
 * vertical factors, ignoring the aspect ratio, and shows it through the superclass.
 */
package com.prilania.new_data_fishing_1756.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    /**
     * True from setImageBitmap until the next layout uses it, so later layouts don't scale again.
     */
    private boolean mLock;
    /**
     * The unscaled bitmap last passed in; while it is null, layout does nothing extra.
     */
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }



    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scaling waits for layout because getWidth and getHeight only hold the view's size after it.
     * A later resize of the view does not rescale, because the flag has already been cleared.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if(mBitmap != null) {
            // 防止重复操作
            if(mLock) {
                mLock = false;
                float width = getWidth();
                float height = getHeight();
                float bitmap_width = mBitmap.getWidth();
                float bitmap_height = mBitmap.getHeight();
                // For a 1080x1920 view and a 540x960 bitmap: ws = 1080 / 540 = 2 and hs = 1920 /
                // 960 = 2.
                float ws = (width / bitmap_width);
                float hs = (height / bitmap_height);
                // Unequal factors distort the image: a square 500x500 bitmap in a 1080x1920 view
                // gets 2.16 across and 3.84 down.
                Matrix matrix = new Matrix();
                matrix.postScale(ws, hs);
                // Filtering is on, so the scaled pixels are smoothed; the new bitmap comes out at
                // roughly the view's width by height.
                Bitmap bp = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(),
                        matrix, true);
                // Calls super directly, because this class's override would only store the bitmap
                // again and re-arm the flag.
                super.setImageBitmap(bp);
            }
        }
    }

    /**
     * Nothing is displayed here; the image appears only when the next layout pass runs.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
    }


}
