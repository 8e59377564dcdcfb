// Stand-in for the maker's library com.viterbi.common (not served by any registry): the HTTP client of
// the presenters.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.viterbi.common.entitys.APIException;

import java.net.ProxySelector;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP GET requests whose JSON body is parsed into maps, lists, strings and numbers.
 * Requests go through the JVM's default proxy selector (http.proxyHost / http.proxyPort).
 */
public class ApiWrapper {

    private static OkHttpClient client;

    // Numbers keep their written form, so a body serialised again reads the same (10000, not 10000.0).
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .proxySelector(ProxySelector.getDefault())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** GETs {@code url} when subscribed and emits the parsed body; failures arrive as APIException. */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new APIException("请求失败(" + response.code() + ")");
                }
                Object result = gson.fromJson(body.string(), Object.class);
                if (result == null) {
                    throw new APIException("返回数据为空");
                }
                return result;
            }
        });
    }
}
