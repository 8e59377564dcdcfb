/*
 * Declares the two requests the main screen can ask for: a key lookup and a two-step JSON fetch.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface WeatherPresenter extends BasePresenter {
    /**
     * 查询Json
     * @param url
     */
    void queryJson(String url);
    /**
     * 查询和风天气Key
     */
    void queryWeatherKey();
}
