/*
 * Tests the notes tab. It shows one month's fishing notes with a trip count and total weight, lets
 * the user pick another month, selects and deletes notes in a manage mode behind a confirm dialog,
 * and reloads on return from the note editor. Notes go straight into FishingNoteDao before the
 * fragment is hosted in a fresh FragmentActivity. Dates are stored as "yyyy年MM月dd日" strings, so
 * thisMonth plus a day string makes a note of the current month. list() forces a layout so that
 * rows exist as child views for inspection.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.dao.FishingNoteDao;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;
import com.prilania.new_data_fishing_1756.ui.mime.note.AddNoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ThreeMainFragmentTest extends AppTestBase {

    private FishingNoteDao dao;
    /** "yyyy年MM月" of today, the month the tab starts on. */
    private String thisMonth;

    @Before
    public void setUp() {
        // The same application-wide database the fragment reads, so inserted rows are visible to
        // it.
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getFishingNoteDao();
        thisMonth = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date());
    }

    @Test
    public void showsThisMonthsNotesWithCountAndTotalWeight() {
        // The notes are inserted out of date order. The 2000 note lies outside the month and must
        // be ignored by both the list and the totals.
        dao.insert(note(thisMonth + "02日", "2.5"));
        dao.insert(note(thisMonth + "01日", "1.25 KG"));
        dao.insert(note(thisMonth + "03日", "约两斤"));
        dao.insert(note("2000年01月05日", "9"));
        View root = host().getView();

        assertEquals(thisMonth, text(root, R.id.tv_date));
        RecyclerView list = list(root);
        assertEquals(3, list.getAdapter().getItemCount());
        // the month's earliest trip is its first
        assertEquals(thisMonth + "01日", text(list.getChildAt(0), R.id.tv_date));
        // The count label numbers the trip within the month, on two lines.
        assertEquals("本月\n第1次", text(list.getChildAt(0), R.id.tv_count));
        // the unparsable weight counts as a trip but adds nothing
        assertEquals("3次", text(root, R.id.textView2));
        // 2.5 plus 1.25 (read from "1.25 KG" despite the unit) makes 3.75, which is shown with one
        // decimal as 3.8. 约两斤 adds nothing.
        assertEquals("3.8KG", text(root, R.id.textView4));
    }

    @Test
    public void monthPickerShowsTheChosenMonth() {
        dao.insert(note(thisMonth + "01日", "1"));
        dao.insert(note("2023年09月15日", "4.5"));
        dao.insert(note("2023年10月01日", "7"));
        View root = host().getView();

        root.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // The year wheel is indexed from 1900, so 2023 is index 123. The month index 8 is
        // September, counting from 0, and the day index 0 is the first day.
        wheels.get(0).setCurrentItem(2023 - 1900);
        wheels.get(1).setCurrentItem(8);
        wheels.get(2).setCurrentItem(0);
        // The confirm button is found by its label, because the picker's view ids are not used
        // here.
        click(picker.getWindow().getDecorView(), "确定");
        idle();

        assertEquals("2023年09月", text(root, R.id.tv_date));
        RecyclerView list = list(root);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2023年09月15日", text(list.getChildAt(0), R.id.tv_date));
        // Only the single September 2023 note counts, giving "1次" and "4.5KG". The October 2023
        // note and the current month's note are left out.
        assertEquals("1次", text(root, R.id.textView2));
        assertEquals("4.5KG", text(root, R.id.textView4));
    }

    @Test
    public void manageModeSelectsAndDeletesNotes() {
        dao.insert(note(thisMonth + "03日", "1"));
        dao.insert(note(thisMonth + "02日", "2"));
        dao.insert(note(thisMonth + "01日", "3"));
        View root = host().getView();
        RecyclerView list = list(root);
        // Before manage mode the select icons are hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        root.findViewById(R.id.tv_edit).performClick();
        idle();
        // Manage mode shows the bottom container and a select icon on each row.
        assertEquals(View.VISIBLE, root.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());
        toggle(list, 0);
        assertEquals(1, deleteCount(root));
        root.findViewById(R.id.tv_all_select).performClick();
        // Select-all selects every row of the month, 3 here.
        assertEquals(3, deleteCount(root));
        root.findViewById(R.id.tv_cancel).performClick();
        // Cancel clears the selection without leaving manage mode; the later toggles still work.
        assertEquals(0, deleteCount(root));
        root.findViewById(R.id.tv_delete).performClick();
        // With nothing selected, delete shows a toast and opens no confirm dialog.
        assertTrue(ShadowToast.showedCustomToast("请选择要删除的笔记", android.R.id.message));

        // Rows are ordered earliest first, so rows 0 and 2 are the notes for day 01 and day 03.
        // Deleting them must leave only day 02.
        toggle(list, 0);
        toggle(list, 2);
        assertEquals(2, deleteCount(root));
        root.findViewById(R.id.tv_delete).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle();
        List<FishingNoteEntity> left = dao.queryAll();
        assertEquals(1, left.size());
        assertEquals(thisMonth + "02日", left.get(0).getDate());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1次", text(root, R.id.textView2));
        // A confirmed delete also leaves manage mode and refreshes the count.
        assertEquals(View.GONE, root.findViewById(R.id.container).getVisibility());

        // deleting the last note empties the list and the stats
        root.findViewById(R.id.tv_edit).performClick();
        root.findViewById(R.id.tv_all_select).performClick();
        root.findViewById(R.id.tv_delete).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle();
        assertTrue(dao.queryAll().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("0次", text(root, R.id.textView2));
        // With no notes the total weight is shown as "0.0KG", keeping one decimal.
        assertEquals("0.0KG", text(root, R.id.textView4));
    }

    @Test
    public void addOpensEditorAndTheSavedNoteShowsOnReturn() {
        // The controller is kept so the host's lifecycle can be driven around the editor visit.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        View root = host(controller.get()).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_empty).getVisibility());

        root.findViewById(R.id.tv_add).performClick();
        assertEquals(AddNoteActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The note is inserted while the host is stopped, as the editor would save it. Only the
        // restart and resume can make the tab show it.
        controller.pause().stop();
        dao.insert(note(thisMonth + "08日", "3"));
        controller.restart().start().resume();
        idle();

        // The same root view now lists the note, so the fragment reloaded its data on return
        // rather than being rebuilt.
        assertEquals(1, list(root).getAdapter().getItemCount());
        assertEquals("1次", text(root, R.id.textView2));
    }

    private ThreeMainFragment host() {
        return host(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    private ThreeMainFragment host(FragmentActivity activity) {
        ThreeMainFragment fragment = ThreeMainFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static FishingNoteEntity note(String date, String weight) {
        LabelEntity label = new LabelEntity();
        label.setName("台钓");
        FishingNoteEntity note = new FishingNoteEntity();
        note.setName("鲫鱼");
        note.setDate(date);
        note.setWeight(weight);
        note.setPlace("东湖");
        note.setTip("");
        note.setImgUrl("");
        note.setItemLabel(Collections.singletonList(label));
        return note;
    }

    private static RecyclerView list(View root) {
        return laidOut(root.findViewById(R.id.recycler_list));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080×4000 specs make the list bind rows as child views without a real window. 4000
        // is tall enough for every row these tests insert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the select icon of a row. */
    private static void toggle(RecyclerView list, int row) {
        // The list is laid out again before each tap, because a change in selection or manage mode
        // can rebind rows. getChildAt then returns the current views.
        laidOut(list).getChildAt(row).findViewById(R.id.iv_select).performClick();
    }

    /** The number in the delete button ("删除(2)"). */
    private static int deleteCount(View root) {
        // Every non-digit is stripped, so "删除(2)" gives 2. A label with no digits would make
        // parseInt throw.
        return Integer.parseInt(text(root, R.id.tv_delete).replaceAll("\\D", ""));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The walk is depth-first, so the wheels are collected in hierarchy order. The month test
     * relies on that order being year, month, day.
     */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Clicks the text view showing {@code label} inside {@code view}. */
    private static boolean click(View view, String label) {
        // contentEquals compares against any CharSequence, including styled text. The search stops
        // at the first matching view in depth-first order and reports whether a click happened.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
