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
     * All notes, latest day first (and, within a day, the latest added first).
     */
    @Query("SELECT * FROM FishingNoteEntity ORDER BY date DESC, id DESC")
    List<FishingNoteEntity> queryAll();

    /**
     * The note with this id, or null.
     */
    @Query("SELECT * FROM FishingNoteEntity WHERE id = :id")
    FishingNoteEntity queryById(long id);

    @Delete
    void delete(FishingNoteEntity note);

    /**
     * @return the new row id
     */
    @Insert
    long insert(FishingNoteEntity note);
}
