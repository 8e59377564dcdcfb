/*
 * A plain holder with public mutable fields; rawId is a raw resource id, not a file path.
 */
package com.fensavo.edit.widget.view.photomovie;

/**
 * One track of the music panel: a raw resource and its name.
 */
public class MusicItem {
    public int rawId;
    public String name;

    public MusicItem(int rawId, String name) {
        this.rawId = rawId;
        this.name = name;
    }
}
