/*
 * Covers the launcher's first-run consent. The dialog LauncherActivity shows is driven through its
 * agree, disagree, agreement and privacy views. Each outcome is read from SharedPreferencesUtil,
 * DatabaseManager's label table and the launcher's recorded started intent. Agreeing stores
 * consent, seeds eight labels and moves on to MainActivity, while declining stores nothing and
 * finishes with no next screen. The links open UserPrivacyOrAgreementActivity while the dialog
 * stays, and with consent already stored no dialog appears and no labels are written.
 */
package com.prilania.new_data_fishing_1756;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.common.App;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.ui.mime.launcher.LauncherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // idle runs what setup posted to the main looper so the dialog is in place before
        // getLatestDialog is called.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_btn_agree).performClick();
        idle();
        // Eight label rows are written on agreeing, while the decline and later-launch tests
        // expect zero, so the labels are seeded only on the agree path.
        assertEquals(8, DatabaseManager.getInstance(launcher).getLabelDao().getAll().size());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void declineExitsWithoutStoringConsent() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_btn_disagree).performClick();
        idle();
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(0, DatabaseManager.getInstance(launcher).getLabelDao().getAll().size());
        assertTrue(launcher.isFinishing());
        // getNextStartedActivity gives null when nothing was started, so declining must open no
        // screen at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.viterbi_tv_agreement).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the later privacy
        // check sees only the privacy link's intent.
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        // The two links carry their URL under different keys, "app_terms" and "app_privacy", next
        // to the shared "type" extra.
        assertEquals(App.termsUrl, agreement.getStringExtra("app_terms"));

        dialog.findViewById(R.id.viterbi_tv_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));

        // The links leave the question open: nothing stored, the launcher stays.
        assertTrue(dialog.isShowing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        // Consent is stored before the launcher is built, the same state a first agree leaves
        // behind.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        // A null latest dialog means no dialog was shown at all in this test's fresh environment.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, DatabaseManager.getInstance(launcher).getLabelDao().getAll().size());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
