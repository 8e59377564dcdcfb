package com.prilania.new_data_fishing_1756;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.ui.mime.launcher.LauncherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        assertEquals(8, DatabaseManager.getInstance(launcher).getLabelDao().getAll().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_btn_agree).performClick();
        idle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
