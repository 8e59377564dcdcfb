/*
 * Room DAO for table vbv_record_video: inserts and deletes one entity at a time and lists every
 * row, newest createTime first, ties broken by the higher id.
 */
package com.fensavo.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.fensavo.edit.entitys.VbvRecordVideoEntity;

import java.util.List;

@Dao
public interface VbvRecordVideoDao {

    @Insert
    void insert(VbvRecordVideoEntity entity);

    @Delete
    void delete(VbvRecordVideoEntity entity);

    /** Newest first. */
    @Query("SELECT * FROM vbv_record_video ORDER BY createTime DESC, id DESC")
    List<VbvRecordVideoEntity> queryAll();
}
