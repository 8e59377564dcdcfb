/*
 * Checks that WeatherPresenterImpl.queryJson turns a reply whose code marks failure into a toast
 * and never reaches queryJsonSuccess. The first request gets a failure reply carrying msg, and its
 * text is shown. The second goes through a local HttpServer, used as proxy via the http.proxyPort
 * property, which answers with a code but no msg; a fixed fallback text is shown instead. The
 * anonymous view only records delivered URLs.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WeatherPresenterImplTest extends AppTestBase {

    /**
     * Every URL handed to queryJsonSuccess is added here. Both requests fail, so the list must
     * stay empty.
     */
    private final List<String> delivered = new ArrayList<>();

    private final WeatherView view = new WeatherView() {
        @Override
        public void queryWeatherKeySuccess(WeatherKeyRespone weatherKeyRespone) {
        }

        @Override
        public void queryJsonSuccess(String url, String json) {
            delivered.add(url);
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoading() {
        }
    };

    @Test
    public void aFailureCodeShowsTheServersMessageOrTheFixedOneAndDeliversNothing() throws Exception {
        new WeatherPresenterImpl(view).queryJson("http://resource.example/data/getOssUrlByDataId?dataId=NOSUCHDATA");
        idle();
        // the stand-in server answers an unknown data id with code 40004 and msg 数据不存在
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());

        // a failure reply without msg: a bare server answering {"code":500} becomes the proxy (a new
        // host name, so OkHttp does not reuse its pooled connection to the stand-in server)
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bare.createContext("/", ex -> {
            byte[] body = "{\"code\":500}".getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200, so the failure comes only from the code field in the body,
            // not from the transport.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        bare.start();
        try {
            System.setProperty("http.proxyPort", String.valueOf(bare.getAddress().getPort()));
            new WeatherPresenterImpl(view).queryJson("http://bare.example/data/getOssUrlByDataId?dataId=ANY");
            idle();
        } finally {
            // The finally block stops the server even if the query throws. stop(0) does not wait
            // for open exchanges.
            bare.stop(0);
        }
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
        // One check covers both requests: neither failure may deliver a URL.
        assertTrue(delivered.isEmpty());
    }
}
