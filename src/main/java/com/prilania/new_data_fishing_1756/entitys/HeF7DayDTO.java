/*
 * Read-only holder that Gson fills from one element of the daily list. It has no setters, so a key
 * missing from the reply leaves its field null. Every value stays a String, so temperatures must
 * be parsed before any arithmetic is done on them.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * One day of /v7/weather/7d. fxDate is yyyy-MM-dd, sunrise and sunset HH:mm, temperatures in °C.
 */
public class HeF7DayDTO {

    private String fxDate;
    private String sunrise;
    private String sunset;
    private String tempMin;
    private String tempMax;
    private String textDay;
    private String iconDay;
    /**
     * Only daytime wind and icon are mapped; any night-time values in the reply are dropped during
     * parsing.
     */
    private String windDirDay;
    private String windScaleDay;

    public String getFxDate() {
        return fxDate;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getTempMin() {
        return tempMin;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getIconDay() {
        return iconDay;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }
}
