package com.prilania.new_data_fishing_1756.utils;

import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.saveCity;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.settle;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.storeKey;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.weather;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.OneMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class WeatherManagerTest extends AppTestBase {

    @Test
    public void tabLocationTextShowsTheDefaultCityNotTheFirstSaved() throws IOException {
        storeKey();
        saveCity("长沙市", "101250101", 0, 0);
        saveCity("北京", "101010100", 1, 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneMainFragment tab = new OneMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();

        View page = tab.requireView();
        page.findViewById(R.id.tv_location).performClick();
        settle();
        assertEquals("北京", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        JsonObject air = weather("air/now", "101010100").getAsJsonObject("now");
        assertEquals(air.get("aqi").getAsString() + " " + air.get("category").getAsString(),
                ((TextView) page.findViewById(R.id.tv_quality)).getText().toString());
    }
}
