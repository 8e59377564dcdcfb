/*
 * Exercises the home and guides tabs inside a full MainActivity. It covers the first-start article
 * fetch and its reuse on later starts, rows and links opening their screens, the weather block
 * after a location tap (from a saved city or a geocoded device fix), the air-quality words, and
 * the guides tab's stored entries with hot figures. startMain sets the main field that db() and
 * assertOpens read, so it must run first in every test.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleDetailActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingDetailActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;
import com.prilania.new_data_fishing_1756.ui.mime.search.FishingSearchActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HomeAndGuidesTabTest extends AppTestBase {

    /**
     * Replaced by every startMain call, so db() and assertOpens always refer to the most recently
     * started activity.
     */
    private MainActivity main;

    /** Starts the main screen (all four tabs are created) and returns the tab asked for. */
    private <T extends Fragment> T startMain(Class<T> tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first fragment that is an instance of the wanted class is returned. A missing tab
        // fails the test instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return tab.cast(f);
            }
        }
        throw new AssertionError(tab + " missing");
    }

    /**
     * Relies on main, so it is valid only after startMain.
     */
    private DatabaseManager db() {
        return DatabaseManager.getInstance(main);
    }

    /**
     * Reads only the row views currently attached to the RecyclerView, not the adapter's data. The
     * result is therefore the laid-out rows in screen order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and checks the screen started (and one of its extras, if a key is given). */
    private Intent assertOpens(View view, Class<?> screen, String key, String value) {
        view.performClick();
        idle();
        // getNextStartedActivity removes the start it returns. Each assertOpens therefore consumes
        // exactly one start, and a click that started nothing fails with a null pointer on the
        // next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    /** Taps the location text, lets the weather requests run (air quality is asked 1.5 s later) and checks the block. */
    private static void assertLocationTapShowsWeather(View tab, String city) {
        tab.findViewById(R.id.tv_location).performClick();
        idle();
        // Advancing the clock by 1500 ms is what lets the delayed air-quality request run. A
        // shorter step would leave tv_quality unset and make parseInt fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(city, text(tab, R.id.tv_location));
        assertTrue(text(tab, R.id.tv_wd).matches("-?\\d+°"));
        assertTrue(text(tab, R.id.tv_weather).matches("天气 (晴|多云|阴|小雨)"));
        // A matching text looks like "体感12° 东南风3级 湿度60%".
        assertTrue(text(tab, R.id.textView).matches("体感-?\\d+° \\S+风\\d级 湿度\\d+%"));
        String[] quality = text(tab, R.id.tv_quality).split(" ");
        int aqi = Integer.parseInt(quality[0]);
        // The word is derived from the number with fixed limits. For example, 87 gives 良, 120
        // gives 轻度污染 and 151 gives 中度污染.
        assertEquals(aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染", quality[1]);
    }

    @Test
    public void homeTabFirstStartFetchesAndStoresThenLaterStartReusesStoredRows() {
        View home = startMain(OneMainFragment.class).getView();
        // 6 钓鱼大法 + 4 四季钓鱼 + 4 对象鱼, each fetched in two steps
        assertEquals(14, db().getArticleDao().getCount());
        List<String> expected = new ArrayList<>();
        // The first five 钓鱼大法 rows as the DAO orders them are the titles the home list must show,
        // in the same order.
        for (ArticleEntity a : db().getArticleDao().getArticlesByKind("钓鱼大法", 5)) {
            expected.add(a.getTitle());
        }
        assertEquals(5, expected.size());
        assertEquals(expected, titles(home.findViewById(R.id.recycler_list)));

        // a later start shows the stored rows; fetching again would store every row twice
        View again = startMain(OneMainFragment.class).getView();
        // An unchanged count after the second start is the proof that nothing was fetched and
        // stored again.
        assertEquals(14, db().getArticleDao().getCount());
        assertEquals(expected, titles(again.findViewById(R.id.recycler_list)));
    }

    @Test
    public void homeTabLinksAndRowsOpenTheirScreens() {
        View home = startMain(OneMainFragment.class).getView();
        // Each link is checked together with the extra that picks the content of its target
        // screen. Links without a key are checked by screen only.
        assertOpens(home.findViewById(R.id.et_search), FishingSearchActivity.class, null, null);
        assertOpens(home.findViewById(R.id.textView1), ArticleListActivity.class, "classification", "四季钓鱼");
        assertOpens(home.findViewById(R.id.iv_img2), ArticleListActivity.class, "classification", "钓鱼大法");
        assertOpens(home.findViewById(R.id.textView8), ArticleListActivity.class, "classification", "对象鱼");
        assertOpens(home.findViewById(R.id.tv_xjdy), ArticleListActivity.class, "title", "秋季钓鱼");
        assertOpens(home.findViewById(R.id.textView5), BasicFishingListActivity.class, "type", "基本钓法");
        assertOpens(home.findViewById(R.id.tv_pg), BasicFishingDetailActivity.class, "article_title", "抛竿钓法");
        assertOpens(home.findViewById(R.id.container), WeatherActivity.class, null, null);

        RecyclerView list = home.findViewById(R.id.recycler_list);
        // The second row's detail screen must receive, in the "article" extra, the entity whose
        // title that row shows.
        Intent detail = assertOpens(list.getChildAt(1), ArticleDetailActivity.class, null, null);
        assertEquals(titles(list).get(1), ((ArticleEntity) detail.getSerializableExtra("article")).getTitle());
    }

    @Test
    public void homeTabLocationTapShowsTheSavedCitysWeather() {
        View home = startMain(OneMainFragment.class).getView();
        // The tap must pick up this inserted row. Its name is then shown and its code is used for
        // the weather requests.
        CityEntity city = new CityEntity();
        city.setCity("南京");
        city.setCode("101190101");
        city.setStatus(1);
        db().getCityDao().insert(city);
        assertLocationTapShowsWeather(home, "南京");
    }

    @Test
    public void bothTabsWriteTheAirQualityLevelWord() {
        OneMainFragment home = startMain(OneMainFragment.class);
        // Index 1 relies on the fragment manager holding the tabs in pager order.
        TwoMainFragment guides = (TwoMainFragment) main.getSupportFragmentManager().getFragments().get(1);
        String[] words = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        for (int level = 1; level <= 7; level++) {
            // Gson reads this lenient JSON with unquoted names and single quotes. The aqi is 40
            // times the level, so level 1 gives "40" and level 6 gives "240".
            HeFAirQualityNowDTO air = new Gson().fromJson("{aqi:'" + 40 * level + "',level:'" + level + "'}", HeFAirQualityNowDTO.class);
            home.getCityAirQualitySuccess(air);
            guides.getCityAirQualitySuccess(air);
            // level 7 is no level: the last text stays
            String expected = level <= 6 ? 40 * level + " " + words[level - 1] : "240 严重污染";
            // Level 3, for example, gives "120 轻度污染" on both tabs. Level 7 leaves the "240 严重污染"
            // written for level 6.
            assertEquals(expected, text(home.getView(), R.id.tv_quality));
            assertEquals(expected, text(guides.getView(), R.id.tv_quality));
        }
    }

    @Test
    public void guidesTabStoresHotFiguresShowsFourOfEachTypeAndOpensScreens() {
        View guides = startMain(TwoMainFragment.class).getView();
        List<BasicFishingEntity> stored = new ArrayList<>();
        for (String type : new String[]{"钓鱼攻略", "钓鱼装备", "基本钓法"}) {
            stored.addAll(db().getBasicFishingDao().queryByType(type));
        }
        // Three types together give 14 stored rows, more than the two lists on screen show.
        assertEquals(14, stored.size());
        for (BasicFishingEntity guide : stored) {
            // Every stored row must carry a hot figure from 1 to 100.
            assertTrue(guide.getHot() >= 1 && guide.getHot() <= 100);
        }
        RecyclerView strategies = guides.findViewById(R.id.recycler_list1);
        RecyclerView gear = guides.findViewById(R.id.recycler_list2);
        // Each list shows only four items even though more rows of that type are stored.
        assertEquals(4, strategies.getAdapter().getItemCount());
        assertEquals(4, gear.getAdapter().getItemCount());
        // The first 钓鱼装备 row from the DAO is the one the gear list must show at the top.
        BasicFishingEntity firstGear = db().getBasicFishingDao().queryByType("钓鱼装备", 1).get(0);
        assertEquals(firstGear.getTitle(), titles(gear).get(0));
        // The hot figure is shown with a "w" suffix, so a stored 37 reads "37w".
        assertEquals(firstGear.getHot() + "w", text(gear.getChildAt(0), R.id.tv_hot));

        Intent detail = assertOpens(gear.getChildAt(0), BasicFishingDetailActivity.class, null, null);
        assertEquals(firstGear.getTitle(), ((BasicFishingEntity) detail.getSerializableExtra("basicFishing")).getTitle());
        detail = assertOpens(strategies.getChildAt(0), BasicFishingDetailActivity.class, null, null);
        // The strategies list opens a detail whose entity is of type 钓鱼攻略, which shows that the
        // two lists are filled by type.
        assertEquals("钓鱼攻略", ((BasicFishingEntity) detail.getSerializableExtra("basicFishing")).getType());
        assertOpens(guides.findViewById(R.id.tv_more1), BasicFishingListActivity.class, "type", "钓鱼攻略");
        assertOpens(guides.findViewById(R.id.tv_more2), BasicFishingListActivity.class, "type", "钓鱼装备");
        assertOpens(guides.findViewById(R.id.tv_wd), WeatherActivity.class, null, null);
    }

    /** A geocoder that places every location in 南京市. */
    @Implements(Geocoder.class)
    public static class NanjingGeocoder {
        /**
         * Reporting a geocoder as present lets the app use it instead of treating geocoding as
         * unavailable.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("南京市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = NanjingGeocoder.class)
    public void guidesTabLocationTapLocatesTheCityAndShowsItsWeather() {
        View guides = startMain(TwoMainFragment.class).getView();
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the tap, so the tap does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider enabled and a last-known fix set, a location is available at once,
        // without waiting for updates.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.04);
        here.setLongitude(118.77);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        assertLocationTapShowsWeather(guides, "南京市");
        // The saved city's code matches the one used for 南京 in the saved-city test. This shows
        // that the geocoded name 南京市 was matched to a city code and stored.
        assertEquals("101190101", db().getCityDao().findFirst().getCode());
    }
}
