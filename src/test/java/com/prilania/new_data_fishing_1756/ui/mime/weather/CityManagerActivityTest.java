/*
 * Robolectric tests for CityManagerActivity. They reuse WeatherActivityTest's static helpers to
 * store the weather key, seed the weather city table and write CityDao rows. In the saved rows,
 * status 1 marks the default city, and the tests show that bksc 0 rows get no delete icon while
 * bksc 1 rows, including cities added from the popup, do. The tests cover the list and its default
 * marker, adding a city through the province and city wheels, refusing a duplicate code, refusing
 * to add while editing, and deleting through a confirm dialog, which moves the default on each
 * time the default row goes.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.app;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.place;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.saveCity;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.settle;
import static com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.CityDao;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class CityManagerActivityTest extends AppTestBase {

    private CityDao cities;

    @Before
    public void setUp() throws IOException {
        // The key and host must be stored first, because both the screen and the helpers build
        // weather requests from them.
        WeatherActivityTest.storeKey();
        DatabaseManager db = DatabaseManager.getInstance(app());
        // Two provinces with two regions each. The popup wheels list them in this order, so the
        // province wheel starts at 北京市 and 湖南省 lists 长沙 then 湘潭.
        db.getWeatherCityDao().insert(Arrays.asList(place("101010100", "北京", "北京市"),
                place("101010200", "海淀", "北京市"), place("101250101", "长沙", "湖南省"),
                place("101250201", "湘潭", "湖南省")));
        cities = db.getCityDao();
    }

    @Test
    public void listsCitiesAddsOneFromThePopupAndMakesATappedCityDefault() {
        // 长沙市 is the default (status 1) and has bksc 0. 北京 is not the default and has bksc 1.
        saveCity("长沙市", "101250101", 1, 0);
        saveCity("北京", "101010100", 0, 1);
        Activity activity = start();
        // The header joins the "city" extra passed by start onto the located-city label.
        assertEquals("定位城市·长沙市", text(activity, R.id.tv_city));
        // The default row shows 默认 instead of a temperature. Other rows show a reading such as -3°
        // or 12°.
        assertEquals("默认", temperature(activity, "长沙市"));
        assertTrue(temperature(activity, "北京").matches("-?\\d+°"));

        // Province wheel 北京市 -> 湖南省, city wheel 长沙 -> 湘潭.
        activity.findViewById(R.id.tv_add).performClick();
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Each tap below the centre advances its wheel by one item. The province goes from 北京市 to
        // 湖南省, and the city wheel, now listing 长沙 and 湘潭, goes to 湘潭.
        tapBelowCentre(popup.findViewById(R.id.wheel_province));
        tapBelowCentre(popup.findViewById(R.id.wheel_city));
        popup.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        CityEntity added = cities.findByCode("101250201").get(0);
        assertEquals("湘潭", added.getCity());
        // A city added from the popup is stored with bksc 1 and is not made the default.
        assertEquals(1, added.getBksc());
        assertEquals(0, added.getStatus());
        assertTrue(temperature(activity, "湘潭").matches("-?\\d+°"));

        // Tapping a row outside edit mode makes that city the default and moves the 默认 marker off
        // 长沙市.
        row(activity, "北京").performClick();
        settle();
        assertEquals("北京", cities.getDefaultCity().getCity());
        assertEquals("默认", temperature(activity, "北京"));
        assertTrue(temperature(activity, "长沙市").matches("-?\\d+°"));
    }

    @Test
    public void refusesAnAddedCityAndAddingWhileEditing() {
        saveCity("长沙市", "101250101", 1, 0);
        saveCity("北京", "101010100", 0, 1);
        Activity activity = start();

        // 长沙 of the list has the code of the located 长沙市.
        activity.findViewById(R.id.tv_add).performClick();
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Only the province wheel moves, so the city wheel stays on 长沙. Its code 101250101 equals
        // that of the stored 长沙市, so the add is refused on the code even though the names differ.
        tapBelowCentre(popup.findViewById(R.id.wheel_province));
        popup.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("该城市已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cities.getAllCities().size());

        activity.findViewById(R.id.tv_manager).performClick();
        settle();
        // In edit mode the manager button reads 完成. Only the bksc 1 row shows a delete icon.
        assertEquals("完成", text(activity, R.id.tv_manager));
        assertEquals(View.VISIBLE, row(activity, "北京").findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.GONE, row(activity, "长沙市").findViewById(R.id.iv_delete).getVisibility());
        activity.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals("请先完成编辑", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the earlier popup, which proves no new popup opened.
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void deletingTheDefaultAfterConfirmationPromotesAnother() {
        // All three rows have bksc 1, so all can be deleted. 北京 is the default.
        saveCity("北京", "101010100", 1, 1);
        saveCity("海淀", "101010200", 0, 1);
        saveCity("湘潭", "101250201", 0, 1);
        Activity activity = start();
        activity.findViewById(R.id.tv_manager).performClick();
        settle();

        delete(activity, "北京");
        // In this data the promoted city is the first one left in insertion order.
        assertEquals("海淀", cities.getDefaultCity().getCity());
        // The manager button toggles edit mode, so this tap ends editing before the 默认 marker is
        // read, and the next one starts editing again.
        activity.findViewById(R.id.tv_manager).performClick();
        settle();
        assertEquals("默认", temperature(activity, "海淀"));

        // The promoted city is deleted in turn: the default moves on again.
        activity.findViewById(R.id.tv_manager).performClick();
        settle();
        delete(activity, "海淀");
        assertEquals(1, cities.getAllCities().size());
        assertEquals("湘潭", cities.getDefaultCity().getCity());

        // The last city, default too: none is left to promote (and nothing fails), edit mode ends.
        List<Throwable> failures = new ArrayList<>();
        // The handler collects RxJava errors that have nowhere else to go. The empty list at the
        // end shows that deleting the last city raised none.
        RxJavaPlugins.setErrorHandler(failures::add);
        delete(activity, "湘潭");
        assertTrue(cities.getAllCities().isEmpty());
        assertEquals("编辑城市", text(activity, R.id.tv_manager));
        assertEquals(Collections.emptyList(), failures);
    }

    private static Activity start() {
        // The "city" extra supplies the located name shown in the header.
        Intent intent = new Intent(app(), CityManagerActivity.class).putExtra("city", "长沙市");
        Activity activity = Robolectric.buildActivity(CityManagerActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the delete icon of a row and confirms in the dialog that asks. */
    private static void delete(Activity activity, String city) {
        row(activity, city).findViewById(R.id.iv_delete).performClick();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends to the same list and matches by contained text. The second
        // search therefore adds the question again, since it contains 确定, and then the button, so
        // the last entry is taken as the button.
        confirm.getWindow().getDecorView().findViewsWithText(found, "确定要删除当前城市吗？", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        confirm.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        settle();
    }

    /**
     * Finds a row by its exact city text among the rows currently laid out. A missing city fails
     * the test with its name.
     */
    private static View row(Activity activity, String city) {
        ViewGroup list = activity.findViewById(R.id.rc_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (city.contentEquals(((TextView) row.findViewById(R.id.tv_city)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + city);
    }

    private static String temperature(Activity activity, String city) {
        return ((TextView) row(activity, city).findViewById(R.id.tv_wd)).getText().toString();
    }

    private static void tapBelowCentre(View wheel) {
        // A down and an up at the same point, 50 ms apart and one pixel above the wheel's bottom
        // edge, form a tap below the centre item. settle then lets the wheel finish moving before
        // it is read.
        long time = SystemClock.uptimeMillis();
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, y, 0));
        settle();
    }
}
