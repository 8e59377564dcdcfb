/*
 * Stores the cities kept for weather, with the default marked by status 1 by convention only:
 * nothing here stops two rows having status 1. A caller setting a new default should call
 * clearDefaultStatus first and then save the city with status 1; otherwise getDefaultCity and
 * findFirst return whichever status-1 row has the lowest id.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import java.util.List;

/**
 * The user's weather cities. status 1 marks the default city.
 */
@Dao
public abstract class CityDao {

    @Query("SELECT * FROM CityEntity ORDER BY id")
    public abstract List<CityEntity> getAllCities();

    /**
     * The default city (status 1), or null.
     */
    @Query("SELECT * FROM CityEntity WHERE status = 1 ORDER BY id LIMIT 1")
    public abstract CityEntity getDefaultCity();

    /**
     * The default city, else the first city saved, or null.
     */
    @Query("SELECT * FROM CityEntity ORDER BY status DESC, id LIMIT 1")
    public abstract CityEntity findFirst();

    /**
     * findCityByCode and findByCode run the same query; several rows may share a code, hence a
     * list.
     */
    @Query("SELECT * FROM CityEntity WHERE code = :code ORDER BY id")
    public abstract List<CityEntity> findCityByCode(String code);

    @Query("SELECT * FROM CityEntity WHERE code = :code ORDER BY id")
    public abstract List<CityEntity> findByCode(String code);

    @Query("UPDATE CityEntity SET status = 0 WHERE status = 1")
    public abstract void clearDefaultStatus();

    /**
     * insertCity and insert both abort on an id clash and return the new row id, but unlike
     * insertOrUpdate they do not write it back into the entity.
     */
    @Insert
    public abstract long insertCity(CityEntity city);

    @Insert
    public abstract long insert(CityEntity city);

    @Delete
    public abstract void delete(CityEntity city);

    /**
     * REPLACE deletes any row with the same key and inserts this one, returning the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract long replace(CityEntity city);

    /**
     * Saves a new city or overwrites the stored one with the same id. The row id is written back
     * into the entity, so a city added in this session can later be updated or deleted.
     */
    public void insertOrUpdate(CityEntity city) {
        // The long row id is narrowed to int to fit the entity's id.
        city.setId((int) replace(city));
    }
}
