/*
 * Lists, fetches, adds and deletes catch notes, always read in date order; a note is identified by
 * its long id, which insert returns and queryById and delete rely on.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;

import java.util.List;

/**
 * Catch notes. Dates are stored as "yyyy年MM月dd日", so ordering the text orders the days.
 */
@Dao
public interface FishingNoteDao {

    /**
     * All notes, earliest day first (and, within a day, in the order they were added), so that the
     * month's first trip is the first row.
     */
    @Query("SELECT * FROM FishingNoteEntity ORDER BY date, id")
    List<FishingNoteEntity> queryAll();

    /**
     * The note with this id, or null.
     */
    @Query("SELECT * FROM FishingNoteEntity WHERE id = :id")
    FishingNoteEntity queryById(long id);

    /**
     * Matches only on the primary key, so other fields of the passed note are ignored, and a note
     * not in the table changes nothing.
     */
    @Delete
    void delete(FishingNoteEntity note);

    /**
     * @return the new row id
     */
    @Insert
    long insert(FishingNoteEntity note);
}
