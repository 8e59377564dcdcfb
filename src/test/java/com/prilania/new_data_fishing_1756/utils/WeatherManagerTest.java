/*
 * Drives OneMainFragment inside a bare FragmentActivity under Robolectric and checks what its
 * location and air-quality views show after the location text is clicked. Each test stores a key,
 * seeds the database, commits the fragment, clicks tv_location and then reads the views back. A
 * settle() call sits between each action and the checks on its outcome.
 */
package com.prilania.new_data_fishing_1756.utils;

import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.app;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.locateAt;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.place;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.saveCity;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.settle;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.storeKey;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.weather;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;

/**
 * Installs the NamingGeocoder shadow from WeatherActivityTest for every test in this class.
 */
@Config(shadows = WeatherActivityTest.NamingGeocoder.class)
public class WeatherManagerTest extends AppTestBase {

    @Test
    public void tabLocationTextShowsTheDefaultCityNotTheFirstSaved() throws IOException {
        storeKey();
        // 长沙市 is saved first with 0, 0 and 北京 second with 1, 1. The tab is expected to show 北京, so
        // it must pick that row rather than the first one stored.
        saveCity("长沙市", "101250101", 0, 0);
        saveCity("北京", "101010100", 1, 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneMainFragment tab = new OneMainFragment();
        // commitNow runs the transaction at once on the host that setup() has already resumed, so
        // requireView() below returns a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();

        View page = tab.requireView();
        page.findViewById(R.id.tv_location).performClick();
        settle();
        assertEquals("北京", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        // The expected quality text is built from the same air/now data for 北京's code: aqi and
        // category joined by one space.
        JsonObject air = weather("air/now", "101010100").getAsJsonObject("now");
        assertEquals(air.get("aqi").getAsString() + " " + air.get("category").getAsString(),
                ((TextView) page.findViewById(R.id.tv_quality)).getText().toString());
    }

    @Test
    public void locatesAgainAfterLocationIsSwitchedOnInTheSettingsScreen() throws IOException {
        storeKey();
        DatabaseManager.getInstance(app()).getWeatherCityDao().insert(Collections.singletonList(place("101250101", "长沙", "湖南省")));
        // Both location permissions are granted and both the GPS and network providers are
        // switched off. The click on tv_location must therefore lead to the location settings
        // screen instead of locating.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneMainFragment tab = new OneMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();

        tab.requireView().findViewById(R.id.tv_location).performClick();
        settle();
        // The fragment must have started the settings screen for a result. This same intent is
        // handed back in receiveResult below.
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // location switched on there; the settings screen answers "cancelled" whatever was done
        locateAt(28.19, 112.98, "长沙市");
        // The result is delivered only after locateAt, so the fragment's second attempt to locate
        // finds a position.
        shadowOf(host).receiveResult(settings, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("长沙市", ((TextView) tab.requireView().findViewById(R.id.tv_location)).getText().toString());
        // The located 长沙市 must end up as the default city in the city table. It carries the code
        // 101250101 of the place inserted into the weather city table, although that place is
        // named 长沙.
        assertEquals("101250101", DatabaseManager.getInstance(app()).getCityDao().getDefaultCity().getCode());
    }
}
