/*
 * Callbacks a presenter uses to hand parsed weather to a screen. Three of them receive only the
 * data. getCityWeatherSuccess also receives the code, which lets a receiver match the answer to
 * the city it asked about when several requests are in flight.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather.contract;

import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * Receives the weather of a location. Each call is followed by hideLoading(); a failed request
 * only gets hideLoading().
 */
public interface IWeatherView extends BaseView {

    /**
     * @param code the location code the weather was asked for
     */
    void getCityWeatherSuccess(HeFNowDTO now, String code);

    void getCityWeatherFor24HSuccess(List<HeF24HDTO> hourly);

    void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> daily);

    void getCityAirQualitySuccess(HeFAirQualityNowDTO airQuality);
}
