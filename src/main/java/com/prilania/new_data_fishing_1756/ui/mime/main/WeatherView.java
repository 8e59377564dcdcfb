/*
 * Callbacks through which WeatherPresenterImpl hands the key lookup result and the fetched JSON
 * back to the screen.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import com.viterbi.common.base.BaseView;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;

public interface WeatherView extends BaseView {
    /**
     * 和风天气 Key查询成功
     *
     * @param weatherKeyRespone
     */
    void queryWeatherKeySuccess(WeatherKeyRespone weatherKeyRespone);

    void queryJsonSuccess(String url,String json);
}
