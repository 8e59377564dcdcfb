/*
 * Holder filled by Gson from the reply's now object; values stay text, so level must be parsed
 * before it is compared as a number.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * Current air quality ("now" of /v7/air/now): the AQI value, its level 1-6 and the level's name.
 */
public class HeFAirQualityNowDTO {

    private String aqi;
    private String level;
    private String category;

    public String getAqi() {
        return aqi;
    }

    public String getLevel() {
        return level;
    }
}
