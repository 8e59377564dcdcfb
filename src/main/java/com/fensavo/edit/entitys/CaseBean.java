/*
 * Holds one album case in public, mutable fields that the constructor fills in argument order.
 * Nothing here checks that the indexes are in range, so a reader must check them against the lists
 * they index.
 */
package com.fensavo.edit.entitys;

/**
 * One music-album case: a name with the music, filter and transition it starts with (indexes
 * into the music list, the filter list and the transition list of MusicAlbumActivity).
 */
public class CaseBean {
    public int id;
    public int musicIndex;
    public String musicName;
    public int filterIndex;
    public int changeIndex;

    public CaseBean(int id, int musicIndex, String musicName, int filterIndex, int changeIndex) {
        this.id = id;
        this.musicIndex = musicIndex;
        this.musicName = musicName;
        this.filterIndex = filterIndex;
        this.changeIndex = changeIndex;
    }
}
