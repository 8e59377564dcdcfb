/*
 * Looks up guides by exact title or by type, always in id order, with count and bulk insert for
 * filling an empty table.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;

import java.util.List;

/**
 * Fishing guides, filtered by their type column (e.g. 钓鱼攻略, 钓鱼装备, 基本钓法).
 */
@Dao
public interface BasicFishingDao {

    /**
     * The first guide with exactly this title, or null.
     */
    @Query("SELECT * FROM BasicFishingEntity WHERE title = :title ORDER BY id LIMIT 1")
    BasicFishingEntity queryByTitle(String title);

    /**
     * The overload with a limit uses the same ordering, so its rows are always a prefix of this
     * one's.
     */
    @Query("SELECT * FROM BasicFishingEntity WHERE type = :type ORDER BY id")
    List<BasicFishingEntity> queryByType(String type);

    @Query("SELECT * FROM BasicFishingEntity WHERE type = :type ORDER BY id LIMIT :limit")
    List<BasicFishingEntity> queryByType(String type, int limit);

    @Query("SELECT COUNT(*) FROM BasicFishingEntity")
    long count();

    /**
     * Runs as one transaction that aborts on a duplicate primary key, keeping none of the list.
     */
    @Insert
    void insert(List<BasicFishingEntity> list);
}
