/*
 * Gson fills the fields by reflection from the reply's now member; with no setters, an instance
 * built any other way keeps every field null. Nothing is converted, so a temperature of -3 stays
 * the string "-3", and a missing key gives null rather than a default.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * Current conditions ("now" of /v7/weather/now). Values are text as the API sends them:
 * temperatures in °C, windScale a Beaufort level, humidity in percent.
 */
public class HeFNowDTO {

    private String temp;
    private String text;
    private String feelsLike;
    private String windDir;
    private String windScale;
    private String humidity;
    private String icon;

    public String getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }

    public String getFeelsLike() {
        return feelsLike;
    }

    public String getWindDir() {
        return windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public String getHumidity() {
        return humidity;
    }
}
