/*
 * Four independent requests for the same location code; each may be called alone, and the Context
 * is passed with every call rather than kept by the presenter.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather.contract;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

/**
 * Fetches the weather of a location code (e.g. 101010100) and reports it to its IWeatherView.
 */
public interface IWeatherPresenter extends BasePresenter {

    void fetchNowWeather(Context context, String code);

    void fetch24HWeather(Context context, String code);

    void fetch7DayWeather(Context context, String code);

    void fetchAirQuality(Context context, String code);
}
