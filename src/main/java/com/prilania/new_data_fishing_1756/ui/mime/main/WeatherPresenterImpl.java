/*
 * Runs the main screen's network requests through mApiWrapper and newMyConsumer, unwraps each
 * reply into VtbBaseResult and reports typed results back to the WeatherView. queryJson is
 * two-step: the first reply's data is treated as a second address and fetched by fetchJson, whose
 * body goes to queryJsonSuccess along with the original url. queryWeatherKey fetches a fixed
 * endpoint and passes the parsed key object to queryWeatherKeySuccess.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_data_fishing_1756.entitys.VtbBaseResult;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;

public class WeatherPresenterImpl extends BaseCommonPresenter<WeatherView> implements WeatherPresenter {

    public WeatherPresenterImpl(WeatherView view) {
        super(view);
    }

    /**
     * 查询Json地址,成功后再请求该地址的数据
     */
    @Override
    public void queryJson(String url) {
        view.showLoadingDialog();
        newMyConsumer(
                mApiWrapper.commonRequest_get_object(url)
                , new SimpleMyCallBack() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Serialising the untyped reply and parsing it again turns it into a
                        // VtbBaseResult. Only code 10000 goes on to the second request; any other
                        // code shows the server message, or a fallback toast when that message is
                        // empty.
                        VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                        if (baseResult.getCode() == 10000) {
                            fetchJson(url,baseResult.getData().toString());
                        } else {
                            String msg = baseResult.getMsg();
                            ToastUtils.showShort(StringUtils.isEmpty(msg) ? "数据请求失败,请重新打开app" : msg);
                        }
                    }
                });
    }

    @Override
    public void queryWeatherKey() {
        view.showLoadingDialog();
        newMyConsumer(
                mApiWrapper.commonRequest_get_object("http://resource.apphost.example/app/getKeyByTime")
                , new SimpleMyCallBack() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                        if (baseResult.getCode() == 10000) {
                            // The same JSON round trip converts the data field into
                            // WeatherKeyRespone; a code other than 10000 shows a toast and the
                            // view gets no callback.
                            WeatherKeyRespone weatherKeyRespone = mGson.fromJson(mGson.toJson(baseResult.getData()), new TypeToken<WeatherKeyRespone>() {
                            }.getType());
                            view.queryWeatherKeySuccess(weatherKeyRespone);
                        } else {
                            ToastUtils.showShort("天气账号信息查询失败");
                        }
                    }
                });
    }

    /**
     * The key argument is itself requested as an address; the reply is re-serialised to a JSON
     * string, and url is passed through unchanged so the view can tell which queryJson call it
     * answers.
     */
    public void fetchJson(final String url,String key) {
        newMyConsumer(
                mApiWrapper.commonRequest_get_object(key)
                , new SimpleMyCallBack() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        view.queryJsonSuccess(url,mGson.toJson(o));
                    }
                });
    }

}
