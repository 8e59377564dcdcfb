/*
 * Searches the city table by location name, or by province and then location; count and insert
 * fill it once, and there is no update or delete. getAllProvinces ranks each province by its first
 * row, so a province first seen at row 5 comes before one first seen at row 40.
 */
package com.prilania.new_data_fishing_1756.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;

import java.util.List;

/**
 * The city list loaded from assets/China-City-List-latest.csv. As MainActivity fills it, region is
 * the location's own name (e.g. 海淀), city its province (e.g. 北京市) and code the weather
 * location code.
 */
@Dao
public interface WeatherCityDao {

    @Query("SELECT COUNT(*) FROM WeatherCityEntity")
    int count();

    /**
     * One transaction; a failing row aborts the whole list.
     */
    @Insert
    void insert(List<WeatherCityEntity> cities);

    /**
     * Locations with exactly this name.
     */
    @Query("SELECT * FROM WeatherCityEntity WHERE region = :cityName")
    List<WeatherCityEntity> query(String cityName);

    /**
     * Locations named either way, e.g. 长沙 or 长沙市.
     */
    @Query("SELECT * FROM WeatherCityEntity WHERE region = :shortName OR region = :fullName")
    List<WeatherCityEntity> query(String shortName, String fullName);

    /**
     * The provinces in the order of the list.
     */
    @Query("SELECT city FROM WeatherCityEntity GROUP BY city ORDER BY MIN(_id)")
    List<String> getAllProvinces();

    /**
     * Uses the same _id order as getAllProvinces, so locations come in insertion order within each
     * province.
     */
    @Query("SELECT * FROM WeatherCityEntity WHERE city = :province ORDER BY _id")
    List<WeatherCityEntity> getCitiesByProvince(String province);
}
