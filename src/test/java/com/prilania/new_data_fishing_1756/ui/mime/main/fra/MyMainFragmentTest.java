/*
 * Checks the "my" tab fragment hosted alone in a plain FragmentActivity. The personalisation
 * switch must keep its state when a new activity and fragment are built. The privacy settings row
 * must be hidden. Each row must start its screen, and the terms and privacy rows must pass the
 * extras that fill in the agreement text. showFragment sets host, which click reads, so it must
 * run before any click.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.common.App;
import com.prilania.new_data_fishing_1756.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyMainFragmentTest extends AppTestBase {

    /**
     * Replaced on every showFragment call, so click always reads starts from the newest host.
     */
    private FragmentActivity host;

    private View showFragment() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyMainFragment fragment = MyMainFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView succeeds right after.
        // android.R.id.content is the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.requireView();
    }

    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        // Returns the start this click caused, or null if nothing started. The callers dereference
        // it directly, so a row that starts nothing fails the test.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void personalisedSwitchKeptAcrossStarts() {
        SwitchCompat toggle = showFragment().findViewById(R.id.st_gxh);
        // On the first start, with nothing stored yet, the switch is on.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(toggle.isChecked());

        // A brand-new activity and fragment still read off. This shows that the choice is stored
        // beyond the fragment instance.
        toggle = showFragment().findViewById(R.id.st_gxh);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Switching back on must also survive a fresh start, so both directions are stored.
        assertTrue(showFragment().<SwitchCompat>findViewById(R.id.st_gxh).isChecked());
    }

    @Test
    public void rowsOpenTheirScreens() {
        View root = showFragment();
        // The privacy settings row is not shown at all on this screen.
        assertEquals(View.GONE, root.findViewById(R.id.ll_yinsi_setting).getVisibility());
        assertEquals(PersonalInformationListActivity.class.getName(),
                click(root, R.id.ll_personal_information_list).getComponent().getClassName());
        assertEquals(PersonalInformationListShareActivity.class.getName(),
                click(root, R.id.ll_personal_information_list_share).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(root, R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(root, R.id.ll_mine_about_us).getComponent().getClassName());

        // Terms and privacy open the same screen and are told apart by the "type" extra. Both
        // carry the app and company names; only the privacy row also passes the channel.
        Intent terms = click(root, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals("鱼塘app", terms.getStringExtra("replayAppName"));
        assertEquals("示例企业", terms.getStringExtra("replayCompanyName"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));

        Intent privacy = click(root, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("鱼塘app", privacy.getStringExtra("replayAppName"));
        assertEquals("示例企业", privacy.getStringExtra("replayCompanyName"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
    }
}
