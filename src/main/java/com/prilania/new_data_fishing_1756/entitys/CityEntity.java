/*
 * Room entity whose fields all map to columns except currentTemp. Room builds rows with the
 * no-argument constructor and the setters, which is why every field has one. Because currentTemp
 * is ignored, it is null on every object a query returns until a screen sets it.
 */
package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A city the user keeps for the weather screens. id stays null until the row is saved, which the
 * screens use to tell "no city" apart. status 1 marks the default city; bksc 0 marks a city that
 * cannot be deleted (the located one), 1 a deletable one.
 */
@Entity
public class CityEntity {

    /**
     * Boxed Integer rather than int, so an unsaved city can hold null. With autoGenerate, Room
     * treats a null key as unset and lets SQLite pick the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String city;
    private String code;
    private String latitude;
    private String longitude;
    private int status;
    private int bksc;
    /**
     * Temperature text shown in the city list; screen state only, not stored.
     */
    @Ignore
    private String currentTemp;

    public Integer getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public int getBksc() {
        return bksc;
    }

    public String getCurrentTemp() {
        return currentTemp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBksc(int bksc) {
        this.bksc = bksc;
    }

    public void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }
}
