/*
 * Exercises the personal-information screens. The list screen's four rows each start
 * PersonalInformationDetailActivity with a "type" extra, and the detail screen shows rows or a
 * placeholder depending on that type. The share screen lists a header row plus four entries.
 * shownList forces a measure and layout so the RecyclerView's children exist before they are read,
 * and FIELDS names the six text views each share row fills, in header order.
 */
package com.prilania.new_data_fishing_1756.ui.mime.infolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonalInformationTest extends AppTestBase {

    /**
     * The six column views of a share row; index f here lines up with index f of the header texts
     * below.
     */
    private static final int[] FIELDS = {R.id.tv_p_01, R.id.tv_p_02, R.id.tv_p_03, R.id.tv_p_04, R.id.tv_p_05, R.id.tv_p_06};

    private static RecyclerView shownList(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // measure(0, 0) passes UNSPECIFIED specs, and a 5000-pixel-high layout leaves room to
        // attach every row of these short lists.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 5000);
        return recycler;
    }

    @Test
    public void listRowsOpenDetailOfTheirType() {
        Activity list = Robolectric.buildActivity(PersonalInformationListActivity.class).setup().get();
        int[] rows = {R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device};
        String[] types = {"USER_BASE", "USER_ID", "USER_WORK", "USER_DEVICE"};
        // rows and types are parallel arrays: clicking rows[i] must send types[i], and each intent
        // is consumed before the next click.
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(PersonalInformationDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(types[i], detail.getStringExtra("type"));
        }
    }

    @Test
    public void detailShowsRowsOrPlaceholderAndClosesWithoutType() {
        for (String type : new String[]{"USER_BASE", "USER_WORK", "USER_DEVICE"}) {
            Activity detail = Robolectric.buildActivity(PersonalInformationDetailActivity.class,
                    new Intent().putExtra("type", type)).setup().get();
            // USER_BASE, USER_WORK and USER_DEVICE each give one row and hide the placeholder;
            // USER_ID below gives none and shows it.
            assertEquals(1, shownList(detail).getAdapter().getItemCount());
            assertEquals(View.GONE, detail.findViewById(R.id.tv_placeholder).getVisibility());
        }
        Activity userId = Robolectric.buildActivity(PersonalInformationDetailActivity.class,
                new Intent().putExtra("type", "USER_ID")).setup().get();
        assertEquals(0, shownList(userId).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, userId.findViewById(R.id.tv_placeholder).getVisibility());

        // With no "type" extra, the detail screen finishes during setup.
        Activity noType = Robolectric.buildActivity(PersonalInformationDetailActivity.class).setup().get();
        assertTrue(noType.isFinishing());
    }

    @Test
    public void shareListShowsHeaderAndFourThirdParties() {
        Activity share = Robolectric.buildActivity(PersonalInformationListShareActivity.class).setup().get();
        RecyclerView recycler = shownList(share);
        assertEquals(5, recycler.getAdapter().getItemCount());
        // Five attached children mean every item was laid out, so getChildAt works for indices 0
        // to 4 below.
        assertEquals(5, recycler.getChildCount());
        String[] header = {"第三方公司名称", "产品类型", "共享信息名称", "使用目的", "使用场景", "第三方隐私链接"};
        for (int f = 0; f < FIELDS.length; f++) {
            assertEquals(header[f], ((TextView) recycler.getChildAt(0).findViewById(FIELDS[f])).getText().toString());
        }
        // Rows 1 to 4 are the entries, and each of their six fields must have text.
        for (int row = 1; row < 5; row++) {
            for (int field : FIELDS) {
                assertTrue(((TextView) recycler.getChildAt(row).findViewById(field)).getText().length() > 0);
            }
        }
        // The first entry's name and link columns are checked against fixed texts.
        assertEquals("友盟同欣（北京）科技有限公司",
                ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_p_01)).getText().toString());
        assertEquals("https://www.umeng.com/page/policy",
                ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_p_06)).getText().toString());
    }
}
