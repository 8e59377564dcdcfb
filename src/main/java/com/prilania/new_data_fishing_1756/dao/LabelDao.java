/*
 * Labels are only added and listed, with no update or delete; both insert forms abort on an id
 * clash.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.LabelEntity;

import java.util.List;

/**
 * Fishing-way labels offered by the note editor, in the order they were added.
 */
@Dao
public interface LabelDao {

    @Insert
    void insert(List<LabelEntity> labels);

    /**
     * @return the new row id
     */
    @Insert
    long insert(LabelEntity label);

    @Query("SELECT * FROM LabelEntity ORDER BY id")
    List<LabelEntity> getAll();
}
