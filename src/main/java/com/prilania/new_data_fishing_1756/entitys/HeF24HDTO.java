/*
 * Read-only holder that Gson fills by reflection, since it has no setters; any key missing from
 * the reply leaves its field null.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * One hour of /v7/weather/24h. fxTime has the form yyyy-MM-dd'T'HH:mmXXX, e.g.
 * 2024-05-01T14:00+08:00; icon is the weather icon code.
 */
public class HeF24HDTO {

    private String fxTime;
    private String icon;
    private String temp;

    public String getFxTime() {
        return fxTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemp() {
        return temp;
    }
}
