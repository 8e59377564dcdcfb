/*
 * Each public method names an API path, a function that picks its part of the JSON reply and a
 * view callback, then passes them to the shared fetch. fetch reads the stored key and host, builds
 * the URL, and runs the blocking HTTP call and the parsing on an io thread. It switches to the
 * main thread only to deliver the result. Several requests may be in flight at once, and their
 * results arrive in whatever order the network returns them.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather.contract;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFResult;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the weather API (和风天气 v7) with the key and host MainActivity stored. Requests run on the
 * io scheduler; the view is called on the main thread. Without a stored key nothing is asked.
 */
public class WeatherPresenter implements IWeatherPresenter {

    private static final String TAG = "WeatherPresenter";
    private static final String KEY_WEATHER_KEY = "vtb_weather_type_hefeng";
    private static final String KEY_WEATHER_HOST = "vtb_weather_type_hefeng_host";
    /**
     * One client shared by every instance, so connections and threads are pooled rather than
     * created for each request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final IWeatherView view;
    private final Gson gson = new Gson();

    public WeatherPresenter(IWeatherView view) {
        this.view = view;
    }

    @Override
    public void fetchNowWeather(Context context, String code) {
        // The now reply nests the conditions under a now member, so only that member goes to Gson.
        // A missing member makes fromJson return null, which fetch turns into a failure.
        fetch(context, "/v7/weather/now", code,
                reply -> gson.fromJson(reply.get("now"), HeFNowDTO.class),
                now -> view.getCityWeatherSuccess(now, code));
    }

    @Override
    public void fetch24HWeather(Context context, String code) {
        // The whole reply is parsed as HeFResult and its hourly list taken; if getHourly returns
        // null, the request is treated as failed.
        fetch(context, "/v7/weather/24h", code,
                reply -> gson.fromJson(reply, HeFResult.class).getHourly(),
                view::getCityWeatherFor24HSuccess);
    }

    @Override
    public void fetch7DayWeather(Context context, String code) {
        // Same pattern as the hourly request, taking the daily list instead.
        fetch(context, "/v7/weather/7d", code,
                reply -> gson.fromJson(reply, HeFResult.class).getDaily(),
                view::getCityWeatherFor7DaySuccess);
    }

    @Override
    public void fetchAirQuality(Context context, String code) {
        // Air quality also sits under now, with the same null handling as fetchNowWeather.
        fetch(context, "/v7/air/now", code,
                reply -> gson.fromJson(reply.get("now"), HeFAirQualityNowDTO.class),
                view::getCityAirQualitySuccess);
    }

    /**
     * GETs host + path?location=code&key=key, reads the reply on the io thread and hands the part
     * picked by read to deliver on the main thread. A reply whose code is not "200", an empty
     * part or a network error is only logged; hideLoading() ends every request.
     */
    private <T> void fetch(Context context, String path, String code,
                           Function<JsonObject, T> read, Consumer<T> deliver) {
        // Both values default to empty, so a preference that was never stored leads to the early
        // return below.
        String key = SharedPreferencesUtil.getString(context, KEY_WEATHER_KEY, "");
        String host = SharedPreferencesUtil.getString(context, KEY_WEATHER_HOST, "");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(host)) {
            // The loading state is ended even though no request is made, so the screen is not left
            // waiting.
            view.hideLoading();
            return;
        }
        // fromCallable defers the blocking call until subscription, and subscribeOn puts it on the
        // io scheduler. If host is not a valid http or https URL, HttpUrl.get throws inside the
        // callable, so that too reaches the error handler. addQueryParameter percent-encodes both
        // values; for example, host H with code 101010100 asks
        // H/v7/weather/now?location=101010100&key=K.
        Observable.fromCallable(() -> get(HttpUrl.get(host + path).newBuilder()
                        .addQueryParameter("location", code)
                        .addQueryParameter("key", key)
                        .build()))
                .map(reply -> {
                    // The API reports its own status in a code member besides the HTTP status, so
                    // an HTTP 200 can still carry a failure code.
                    JsonElement replyCode = reply.get("code");
                    // Compared as a string: "200" passes, while "401" or a missing member throws.
                    // The exception goes to the error consumer, never to the view's success
                    // callback.
                    if (replyCode == null || !"200".equals(replyCode.getAsString())) {
                        throw new IOException(path + " for " + code + " answered code " + replyCode);
                    }
                    // read may throw as well, for example a JsonSyntaxException on a malformed
                    // part; RxJava routes that to the error handler too.
                    T part = read.apply(reply);
                    // RxJava 3 forbids null from map, so an empty part is turned into an explicit
                    // error here instead of a NullPointerException.
                    if (part == null) {
                        throw new IOException(path + " for " + code + " answered no data");
                    }
                    return part;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(part -> {
                    // deliver runs before hideLoading, so the view already holds the data when the
                    // indicator goes away.
                    deliver.accept(part);
                    view.hideLoading();
                }, error -> {
                    // Failures from any stage after the key check end here on the main thread, and
                    // only the log records the cause.
                    Log.e(TAG, "weather request failed: " + error);
                    view.hideLoading();
                });
    }

    /**
     * Blocking call; Android forbids network access on the main thread, and fetch only calls this
     * inside the io callable.
     */
    private static JsonObject get(HttpUrl url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response and frees its connection on every path, the
        // throwing ones included.
        try (Response response = CLIENT.newCall(request).execute()) {
            // Any status outside 2xx becomes an IOException naming the path, for example
            // "/v7/weather/now answered HTTP 500".
            if (!response.isSuccessful()) {
                throw new IOException(url.encodedPath() + " answered HTTP " + response.code());
            }
            // Reads the whole body as text; a body that is not a JSON object makes getAsJsonObject
            // throw IllegalStateException, which also reaches the error handler.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
