/*
 * Checks the main screen on a fresh activity in each test. The tab pager follows the radio buttons
 * only. The city table is seeded once from the bundled CSV asset. The weather key and host fetched
 * at start are stored in shared preferences. The camera opens only after its permission is
 * granted. The seeding test starts the activity a second time against the same database, so a seed
 * that ran on every start would fail the count.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.fensavo.edit.ui.mime.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.dao.WeatherCityDao;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MainActivityTest extends AppTestBase {

    /**
     * setup() drives the activity through create, start and resume. The extra idle() before
     * returning lets work posted during startup (seeding, fetches, fragment setup) run before a
     * test inspects the screen.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void tabsFollowTheRadioButtonsOnly() {
        MainActivity main = start();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is turned off, so the page index can change only through the radio buttons or a
        // programmatic setCurrentItem.
        assertFalse(pager.isUserInputEnabled());

        // Each button maps to a fixed page index: rb_my selects page 3 and rb_two selects page 1.
        main.findViewById(R.id.rb_my).performClick();
        assertEquals(3, pager.getCurrentItem());
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        // A page change checks its button.
        pager.setCurrentItem(2, false);
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void cityTableSeededFromCsvOnce() throws Exception {
        MainActivity main = start();
        int dataRows = -1; // the header line is no city
        // The test reads the same asset the app seeds from, so the expected count tracks the file
        // instead of a hard-coded number. For example, a header plus 3 data lines leaves dataRows
        // at 3.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                main.getAssets().open("China-City-List-latest.csv"), StandardCharsets.UTF_8))) {
            while (reader.readLine() != null) {
                dataRows++;
            }
        }
        WeatherCityDao dao = DatabaseManager.getInstance(main).getWeatherCityDao();
        assertEquals(dataRows, dao.count());
        // A row named after the header's column would mean the header line had been stored as a
        // city.
        assertTrue(dao.query("Location_Name_ZH").isEmpty());
        assertEquals("101010100", dao.query("北京").get(0).getCode());

        // The second start reuses the same database. An unchanged count read through the earlier
        // dao shows that seeding is skipped once rows exist, instead of adding every city again.
        start();
        assertEquals(dataRows, dao.count());
    }

    @Test
    public void weatherKeyAndHostStored() throws Exception {
        MainActivity main = start();
        JsonObject data;
        // The test asks the endpoint itself and compares against its "data" object rather than
        // fixed strings, so it holds whatever key and host the server hands out.
        try (InputStream in = new URL("http://resource.apphost.example/app/getKeyByTime").openStream()) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
        assertEquals(data.get("key").getAsString(),
                SharedPreferencesUtil.getString(main, "vtb_weather_type_hefeng", null));
        assertEquals(data.get("host").getAsString(),
                SharedPreferencesUtil.getString(main, "vtb_weather_type_hefeng_host", null));
    }

    @Test
    public void cameraOpensOnlyWithPermission() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        // Starts recorded during setup are dropped, so every later getNextStartedActivity sees
        // only what this test's clicks caused.
        shadow.clearNextStartedActivities();

        // Prompt cancelled: nothing opens.
        main.findViewById(R.id.iv_xj).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the prompt without a permission request or any other start.
        assertNull(shadow.getNextStartedActivity());

        // Prompt confirmed, system request denied: nothing opens.
        main.findViewById(R.id.iv_xj).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Robolectric records the system permission request as a started activity with this
        // action. Popping it here also leaves the queue empty for the null check after the denial.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // No system dialog answers in the test, so the denial is delivered straight to the
        // activity's result callback.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(shadow.getNextStartedActivity());

        // Granted: the camera opens at once.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.iv_xj).performClick();
        assertEquals(CameraActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
