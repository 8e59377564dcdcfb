package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WeatherCityEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized records readable after compatible field
     * changes; changing this value makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 1125968325251L;
    private String city;
    private String region;
    private String country;
    /**
     * Coordinates are stored as text, so any numeric use needs parsing, and parsing fails on null
     * or blank values.
     */
    private String latitude;
    private String longitude;
    private String postalCode;
    /**
     * Room takes column names from field names, so renaming any of these underscore fields changes
     * the table schema.
     */
    private String country_en;
    private String city_2;
    private String code;
    private String region_pinyin;
    private String city_pinyin;
    private String country_abbreviation;
    private String city_pinyin_2;
    /**
     * Although it is declared last, this is the primary key: leaving it at 0 before insert lets
     * Room assign the next value, while a nonzero value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;

    public String getCity() {
        return city;
    }

    public String getCity_2() {
        return city_2;
    }

    public String getCity_pinyin() {
        return city_pinyin;
    }

    public String getCity_pinyin_2() {
        return city_pinyin_2;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_abbreviation() {
        return country_abbreviation;
    }

    public String getCountry_en() {
        return country_en;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_pinyin() {
        return region_pinyin;
    }

    public int get_id() {
        return _id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_2(String city_2) {
        this.city_2 = city_2;
    }

    public void setCity_pinyin(String city_pinyin) {
        this.city_pinyin = city_pinyin;
    }

    public void setCity_pinyin_2(String city_pinyin_2) {
        this.city_pinyin_2 = city_pinyin_2;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_abbreviation(String country_abbreviation) {
        this.country_abbreviation = country_abbreviation;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_pinyin(String region_pinyin) {
        this.region_pinyin = region_pinyin;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
