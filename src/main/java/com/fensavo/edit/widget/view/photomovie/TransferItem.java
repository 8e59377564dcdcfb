/*
 * Pairs a panel icon and label with the PhotoMovieFactory movie type that picking this transition
 * selects; all fields are public and can be changed after construction.
 */
package com.fensavo.edit.widget.view.photomovie;

import com.hw.photomovie.PhotoMovieFactory;

/**
 * One entry of the transition panel.
 */
public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType movieType;

    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType movieType) {
        this.imgRes = imgRes;
        this.name = name;
        this.movieType = movieType;
    }
}
