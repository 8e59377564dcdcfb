/*
 * Robolectric tests for WeatherActivity, plus static helpers that CityManagerActivityTest also
 * uses. Expected values come from the same weather endpoints the screen calls, fetched with OkHttp
 * by the weather helper. storeKey must run before any weather call, because the request URL is
 * built from the host and key it stores. A class-wide shadow geocoder answers every fix with the
 * locality set by locateAt. The tests cover the default city's full weather display and the jump
 * to the city manager, the permission prompt with its refused and granted paths, and a located
 * place that is not in the city table.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.ui.adapter.HeF24HDTOAdapter;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shadow applies to every test in the class, so each located lookup returns
 * NamingGeocoder.locality.
 */
@Config(shadows = WeatherActivityTest.NamingGeocoder.class)
public class WeatherActivityTest extends AppTestBase {

    /**
     * Indexed by ISO day-of-week value minus one: Monday, value 1, gives 周一.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Before
    public void setUp() throws IOException {
        storeKey();
        // Only 北京 and 长沙 are in the weather city table for these tests.
        DatabaseManager.getInstance(app()).getWeatherCityDao().insert(Arrays.asList(
                place("101010100", "北京", "北京市"), place("101250101", "长沙", "湖南省")));
    }

    @Test
    public void showsDefaultCityWeatherAndOpensCityManager() throws IOException {
        // Status 1 makes 长沙 the default city, so no location is needed.
        saveCity("长沙", "101250101", 1, 0);
        Activity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        settle();

        assertEquals("长沙", text(activity, R.id.tv_location));
        // the screen's own header is its only title bar
        assertFalse(activity.findViewById(R.id.iv_title_back).isShown());
        // The expected text comes from a separate request to the same endpoint. The temperature is
        // only matched against a pattern such as 5° or -2°.
        JsonObject now = weather("weather/now", "101250101").getAsJsonObject("now");
        assertTrue(text(activity, R.id.tv_wd).matches("-?\\d+°"));
        assertEquals("天气 " + now.get("text").getAsString(), text(activity, R.id.tv_weather));
        // Matches a line such as 体感5° 东北风3级 湿度80%.
        assertTrue(text(activity, R.id.textView).matches("体感-?\\d+° \\S+风\\d级 湿度\\d+%"));
        assertEquals(icon(now.get("text").getAsString()), iconOf(activity, R.id.icon_weather));

        RecyclerView hours = activity.findViewById(R.id.temperature_list);
        // The hourly adapter holds 24 entries, and the first is labelled 现在 instead of a time.
        assertEquals(24, hours.getAdapter().getItemCount());
        assertEquals("现在", ((TextView) hours.getChildAt(0).findViewById(R.id.tv_list_weather_top)).getText());
        // an hour whose time has no offset is shown as it came
        ((HeF24HDTOAdapter) hours.getAdapter()).addAllAndClear(Collections.singletonList(new Gson().fromJson(
                "{\"fxTime\":\"2026-12-16T08:00\",\"icon\":\"100\",\"temp\":\"5\"}", HeF24HDTO.class)));
        // After the adapter data is replaced, measuring and laying out rebinds child 0 to the new
        // single item.
        hours.measure(0, 0);
        hours.layout(0, 0, 1080, 400);
        assertEquals("2026-12-16T08:00", ((TextView) hours.getChildAt(0).findViewById(R.id.tv_list_weather_top)).getText());

        // daily[0] is today and daily[1] is tomorrow. The week list shows the first seven days.
        JsonArray days = weather("weather/7d", "101250101").getAsJsonArray("daily");
        JsonObject today = days.get(0).getAsJsonObject();
        JsonObject tomorrow = days.get(1).getAsJsonObject();
        assertEquals(today.get("sunrise").getAsString(), text(activity, R.id.tv_sunrise));
        assertEquals(today.get("sunset").getAsString(), text(activity, R.id.tv_sunset));
        assertEquals(range(today), text(activity, R.id.tv_today_temper));
        assertEquals(today.get("textDay").getAsString(), text(activity, R.id.tv_weather2));
        // The wind text joins direction, scale and 级, so 东风 and 3 give 东风3级.
        assertEquals(today.get("windDirDay").getAsString() + today.get("windScaleDay").getAsString() + "级",
                text(activity, R.id.tv_quality2));
        assertEquals(range(tomorrow), text(activity, R.id.tv_tomorrow_temper));
        assertEquals(tomorrow.get("textDay").getAsString(), text(activity, R.id.tv_weather3));
        assertEquals(icon(tomorrow.get("textDay").getAsString()), iconOf(activity, R.id.iv_weather2));
        ViewGroup week = activity.findViewById(R.id.weather_list);
        assertEquals(7, week.getChildCount());
        for (int i = 0; i < 7; i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            // fxDate is an ISO date. A Friday gives value 5, so WEEK[4], 周五, is expected.
            int weekday = LocalDate.parse(day.get("fxDate").getAsString()).getDayOfWeek().getValue();
            assertEquals(WEEK[weekday - 1], ((TextView) week.getChildAt(i).findViewById(R.id.tv_week)).getText());
            assertEquals(range(day), ((TextView) week.getChildAt(i).findViewById(R.id.tv_weather2)).getText());
        }

        JsonObject air = weather("air/now", "101250101").getAsJsonObject("now");
        // Joins the index and its category with one space, as in 52 良.
        assertEquals(air.get("aqi").getAsString() + " " + air.get("category").getAsString(),
                text(activity, R.id.tv_quality));

        // Tapping the location opens the city manager and passes the shown name as the "city"
        // extra.
        activity.findViewById(R.id.tv_location).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("长沙", next.getStringExtra("city"));
    }

    @Test
    public void withoutDefaultCityAsksForLocationThenStoresLocatedCity() throws IOException {
        // Permissions are not granted yet, so the screen asks. Choosing the negative button leaves
        // it showing 北京's weather, code 101010100, and stores no city.
        locateAt(28.19, 112.98, "长沙市");
        Activity refused = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        settle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(sunrise("101010100"), text(refused, R.id.tv_sunrise));
        assertTrue(DatabaseManager.getInstance(app()).getCityDao().getAllCities().isEmpty());

        // Granted: 长沙市 is not listed, 长沙 (its name less the last character) is.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity located = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        settle();
        assertEquals("长沙市", text(located, R.id.tv_location));
        // 长沙市 is shown and stored under its own name, but with 长沙's code. It is stored as the
        // default with bksc 0.
        assertEquals(sunrise("101250101"), text(located, R.id.tv_sunrise));
        CityEntity stored = DatabaseManager.getInstance(app()).getCityDao().getDefaultCity();
        assertEquals("长沙市", stored.getCity());
        assertEquals("101250101", stored.getCode());
        assertEquals(0, stored.getBksc());
    }

    @Test
    public void unlistedPlaceGetsTheNearestListedCitysWeather() throws IOException {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Neither 岳塘区 nor 岳塘 is in the city table; the nearest row of the city list is 湘潭.
        locateAt(27.86, 112.95, "岳塘区");
        Activity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        settle();
        // The weather shown is that of code 101250201, fetched for 湘潭.
        assertEquals(sunrise("101250201"), text(activity, R.id.tv_sunrise));
        JsonObject today = weather("weather/7d", "101250201").getAsJsonArray("daily").get(0).getAsJsonObject();
        assertEquals(range(today), text(activity, R.id.tv_today_temper));
    }

    /** Geocoder answering every position with one address in NamingGeocoder.locality. */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        /**
         * Static, so locateAt can set the answer without reaching the shadow instance. It keeps
         * its value between tests until it is set again.
         */
        static String locality;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            // Only the locality is set. The screen's city lookup works from this name.
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    /**
     * Sets the shadow geocoder's answer and gives the enabled GPS provider a last known fix at the
     * given coordinates. It must run before the activity starts.
     */
    public static void locateAt(double latitude, double longitude, String locality) {
        NamingGeocoder.locality = locality;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper past the screen's delayed air-quality request. */
    public static void settle() {
        // Advances the main looper's clock by two seconds and runs every task due in that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Writes one CityDao row. status 1 marks the default city. bksc is 0 for the located city and
     * 1 for an added one, as the tests use it.
     */
    public static void saveCity(String name, String code, int status, int bksc) {
        CityEntity city = new CityEntity();
        city.setCity(name);
        city.setCode(code);
        city.setStatus(status);
        city.setBksc(bksc);
        DatabaseManager.getInstance(app()).getCityDao().insert(city);
    }

    /**
     * The region name goes into region, and the province name into the entity's city field.
     */
    public static WeatherCityEntity place(String code, String region, String province) {
        WeatherCityEntity place = new WeatherCityEntity();
        place.setCode(code);
        place.setRegion(region);
        place.setCity(province);
        return place;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int iconOf(Activity activity, int id) {
        // Reads which resource id the ImageView's drawable was created from, so icons are compared
        // by resource and not by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The screen's icon for a weather text (the server's texts: 晴, 多云, 阴, 小雨). */
    private static int icon(String text) {
        // Rain is checked before overcast. 小雨 gives aa_dy_1, 阴 gives aa_yt_1, and 晴 or 多云 contain
        // neither, so they fall through to aa_zq_1.
        return text.contains("雨") ? R.mipmap.aa_dy_1 : text.contains("阴") ? R.mipmap.aa_yt_1 : R.mipmap.aa_zq_1;
    }

    private static String range(JsonObject day) {
        // tempMin 3 and tempMax 12 give 3℃ ~ 12℃.
        return day.get("tempMin").getAsString() + "℃ ~ " + day.get("tempMax").getAsString() + "℃";
    }

    private static String sunrise(String code) throws IOException {
        return weather("weather/7d", code).getAsJsonArray("daily").get(0).getAsJsonObject().get("sunrise").getAsString();
    }

    /** Stores the weather key and host as MainActivity does, from the server's reply. */
    public static void storeKey() throws IOException {
        // The reply's data object carries the key and the host. They are stored under the same
        // preference keys the screen reads.
        JsonObject data = get("http://resource.apphost.example/app/getKeyByTime").getAsJsonObject("data");
        SharedPreferencesUtil.putString(app(), "vtb_weather_type_hefeng", data.get("key").getAsString());
        SharedPreferencesUtil.putString(app(), "vtb_weather_type_hefeng_host", data.get("host").getAsString());
    }

    /** The server's weather reply for a location code, e.g. weather("weather/7d", "101010100"). */
    public static JsonObject weather(String path, String code) throws IOException {
        // The URL is the stored host, then /v7/, the path, the location code and the stored key.
        // storeKey must have run first.
        return get(SharedPreferencesUtil.getString(app(), "vtb_weather_type_hefeng_host", "") + "/v7/" + path
                + "?location=" + code + "&key=" + SharedPreferencesUtil.getString(app(), "vtb_weather_type_hefeng", ""));
    }

    private static JsonObject get(String url) throws IOException {
        // A blocking call whose response is closed by try-with-resources. The body must be a JSON
        // object, or getAsJsonObject throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
