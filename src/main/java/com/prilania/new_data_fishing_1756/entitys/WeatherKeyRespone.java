/*
 * Gson fills both fields by reflection; either stays null when the reply omits it.
 */
package com.prilania.new_data_fishing_1756.entitys;

/**
 * The weather account the app host hands out: the API key and the weather host (scheme included)
 * the weather requests go to.
 */
public class WeatherKeyRespone {

    private String key;
    private String host;

    public String getKey() {
        return key;
    }

    public String getHost() {
        return host;
    }
}
