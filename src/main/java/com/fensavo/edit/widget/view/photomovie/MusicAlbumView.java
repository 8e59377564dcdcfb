/*
 * Lists what a presenter needs from the screen: the GL view to render into, the two panels to
 * fill, the hosting activity, and a signal once playback of prepared images has begun.
 */
package com.fensavo.edit.widget.view.photomovie;

import android.app.Activity;

import com.hw.photomovie.render.GLTextureView;

import java.util.List;

/**
 * The screen MusicAlbumPresenter drives: its preview view and its filter / transition panels.
 */
public interface MusicAlbumView {
    GLTextureView getGLView();

    void setTransfers(List<TransferItem> items);

    void setFilters(List<FilterItem> items);

    Activity getActivity();

    /** Called once the movie of newly set images is prepared and playing. */
    void loadPicOnPrepared();
}
