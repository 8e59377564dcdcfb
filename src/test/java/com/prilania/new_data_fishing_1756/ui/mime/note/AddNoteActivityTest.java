/*
 * Robolectric tests that drive AddNoteActivity through its own views and then read the database to
 * see what it stored. setUp seeds two labels, which become the two children of the way grid. The
 * first test fills every field the way a user would: it uses the fish popup and the date wheels,
 * gets a GPS fix that a shadow geocoder turns into an address, and picks an image by calling the
 * selector's stored result listener. The other tests check the order of the validation toasts,
 * adding a label through its popup, and the jump to location settings when location is off. The
 * tearDown destroys the selector singleton so a config set up by one test does not reach the next.
 */
package com.prilania.new_data_fishing_1756.ui.mime.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lsrjjxtw.kmjyf.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AddNoteActivityTest extends AppTestBase {

    private Application app;
    private DatabaseManager db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // DatabaseManager is obtained per application, so the activity started later reads these
        // same labels. Insertion order makes grid child 0 台钓 and child 1 路亚, and the tests index
        // the grid on that basis.
        db = DatabaseManager.getInstance(app);
        for (String name : new String[]{"台钓", "路亚"}) {
            LabelEntity label = new LabelEntity();
            label.setName(name);
            db.getLabelDao().insert(label);
        }
    }

    @After
    public void resetSelector() {
        // SelectorProviders is a process-wide singleton. pickImage reads the result listener from
        // it, so the config has to be destroyed after each test or the next one could reach a
        // listener bound to a finished activity.
        SelectorProviders.getInstance().destroy();
    }

    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void completeNoteIsStoredAndTheScreenCloses() throws Exception {
        AddNoteActivity activity = start();

        activity.findViewById(R.id.tv_choose_fish).performClick();
        Dialog fishPopup = ShadowDialog.getLatestDialog();
        // A RecyclerView creates no child views until it is measured and laid out, so laidOut must
        // run before getChildAt. Child 1 of the fish list is 鲤鱼, and picking it also closes the
        // popup.
        laidOut(fishPopup.findViewById(R.id.recycler_list)).getChildAt(1).performClick();
        assertEquals("鲤鱼", text(activity, R.id.tv_choose_fish));
        assertFalse(fishPopup.isShowing());

        activity.findViewById(R.id.tv_choose_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = find(picker, WheelView.class, new ArrayList<>());
        // The year wheel starts at 1900, so index 123 selects 2023. Month index 8 and day index 14
        // select the ninth month and the fifteenth day, which gives 2023年09月15日. find walks the
        // tree in order, so wheels 0, 1 and 2 are year, month and day.
        wheels.get(0).setCurrentItem(2023 - 1900);
        wheels.get(1).setCurrentItem(8);
        wheels.get(2).setCurrentItem(14);
        // The picker's confirm control has no id to use here, so it is found by its text among
        // every TextView in the dialog.
        find(picker, TextView.class, new ArrayList<>()).stream()
                .filter(v -> "确定".contentEquals(v.getText())).findFirst().get().performClick();
        assertEquals("2023年09月15日", text(activity, R.id.tv_choose_time));

        ((EditText) activity.findViewById(R.id.tv_choose_weight)).setText("2.5");
        // Child 1 of the way grid is 路亚, the second seeded label.
        laidOut(activity.findViewById(R.id.recycler_way)).getChildAt(1).performClick();

        // Tapping the place needs both location permissions, an enabled GPS provider and a last
        // known fix. Without any one of them the address lookup is never reached.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.55);
        here.setLongitude(114.37);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        activity.findViewById(R.id.tv_place).performClick();
        assertEquals("湖北省武汉市东湖", text(activity, R.id.tv_place));

        // The file must really exist, because the activity refuses a picked path that does not
        // resolve (see the second test).
        File image = new File(app.getCacheDir(), "catch.jpg");
        assertTrue(image.createNewFile());
        pickImage(activity, image.getPath());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_img).getVisibility());

        ((EditText) activity.findViewById(R.id.tv_note)).setText("清晨 ");
        activity.findViewById(R.id.tv_confirm).performClick();
        // idle lets the save run before the database is queried.
        idle();

        List<FishingNoteEntity> notes = db.getFishingNoteDao().queryAll();
        assertEquals(1, notes.size());
        FishingNoteEntity note = notes.get(0);
        assertEquals("鲤鱼", note.getName());
        assertEquals("2023年09月15日", note.getDate());
        assertEquals("2.5", note.getWeight());
        // The note keeps the chosen way as its first item label.
        assertEquals("路亚", note.getItemLabel().get(0).getName());
        assertEquals("湖北省武汉市东湖", note.getPlace());
        assertEquals("清晨", note.getTip());
        assertEquals(image.getPath(), note.getImgUrl());
        // A complete save finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksTheFieldsInOrder() {
        AddNoteActivity activity = start();
        confirmSays(activity, "请选择鱼种");
        ((TextView) activity.findViewById(R.id.tv_choose_fish)).setText("鲫鱼");
        confirmSays(activity, "请选择日期");
        ((TextView) activity.findViewById(R.id.tv_choose_time)).setText("2023年09月15日");
        confirmSays(activity, "请输入鱼的重量");
        EditText weight = activity.findViewById(R.id.tv_choose_weight);
        // The rejected forms are a negative number, a leading dot, a trailing dot, an exponent, a
        // comma decimal and a Chinese numeral. The plain decimal 12.50 then passes.
        for (String bad : new String[]{"-1", ".5", "12.", "1e3", "1,5", "二"}) {
            weight.setText(bad);
            confirmSays(activity, "重量必须为数字");
        }
        weight.setText("12.50");
        confirmSays(activity, "请选择钓法");
        // Child 0 is 台钓. Any way passes this check.
        laidOut(activity.findViewById(R.id.recycler_way)).getChildAt(0).performClick();
        confirmSays(activity, "请获取定位地点");
        ((TextView) activity.findViewById(R.id.tv_place)).setText("东湖");
        confirmSays(activity, "请添加图片");

        // a picked image whose path does not resolve is refused
        pickImage(activity, new File(app.getCacheDir(), "gone.jpg").getPath());
        // The refused path also leaves the image view hidden, so the next confirm still asks for
        // an image and nothing is stored or finished.
        assertEquals("图片路径异常", lastToast());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_img).getVisibility());
        confirmSays(activity, "请添加图片");
        assertTrue(db.getFishingNoteDao().queryAll().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addingAFishingWayStoresItAndRefusesADuplicate() {
        AddNoteActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recycler_way);

        // A blank name of only spaces is refused. 台钓 duplicates a seeded label and is refused too,
        // so the count stays at the two seeded rows.
        addLabel(activity, "  ");
        assertEquals("请输入钓法名称", lastToast());
        addLabel(activity, "台钓");
        assertEquals("该钓法已存在", lastToast());
        assertEquals(2, db.getLabelDao().getAll().size());

        // The surrounding spaces are trimmed before the duplicate check and the insert. The new
        // label lands third, at index 2, in both the DAO list and the grid.
        addLabel(activity, " 夜钓 ");
        assertEquals("添加成功", lastToast());
        assertEquals("夜钓", db.getLabelDao().getAll().get(2).getName());
        assertEquals("夜钓", ((TextView) laidOut(grid).getChildAt(2).findViewById(R.id.tv_way)).getText().toString());
    }

    @Test
    public void locationOffOpensTheLocationSettings() {
        AddNoteActivity activity = start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions are granted but location is switched off as a whole. The tap must then open
        // the system location settings and leave the place text empty.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);

        activity.findViewById(R.id.tv_place).performClick();

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("", text(activity, R.id.tv_place));
    }

    /** The geocoder answers every lookup with one address (GPSUtils makes a new Geocoder per call). */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Reporting the geocoder as present lets a presence check pass, so address lookups reach
         * getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "湖北省武汉市东湖");
            return Collections.singletonList(address);
        }
    }

    private AddNoteActivity start() {
        // setup runs the activity through create, start and resume. idle then runs work that was
        // posted during startup.
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the gallery (storage granted) and hands PictureSelector's listener one picked file. */
    private void pickImage(AddNoteActivity activity, String path) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector ignores a call within 600 ms of the last one (kept static across tests)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
        activity.findViewById(R.id.tv_add).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        // Path and real path are both set to the same value, so the activity gets the given path
        // whichever field it reads.
        media.setPath(path);
        media.setRealPath(path);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private void addLabel(AddNoteActivity activity, String name) {
        // textView5 opens the add-label popup. Its confirm result is read from the latest toast
        // after idle.
        activity.findViewById(R.id.textView5).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_label_name)).setText(name);
        popup.findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    private void confirmSays(AddNoteActivity activity, String message) {
        // Taps confirm, runs pending work, then asserts the latest toast text.
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(message, lastToast());
    }

    private static String lastToast() {
        // The message is read from the standard android.R.id.message TextView inside the latest
        // toast's view.
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(AddNoteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 2000 size is enough for the short lists here to lay out every row. The
        // list is returned so calls can chain into getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * A pre-order depth-first walk that appends every view of the given type to found. Parents
     * come before children and siblings keep child order, so the result follows the view tree.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
