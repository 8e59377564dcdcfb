/*
 * Robolectric test of the camera flow across four activities. Each step clicks a view, takes the
 * Intent the previous activity started and builds the next activity from it by hand, because
 * Robolectric does not launch started activities itself. The video result is injected through the
 * private listener field, so the test depends on that field's name. After the callback, the record
 * row is read back from the Room database, and the same path is expected in the list row and in
 * the player.
 */
package com.fensavo.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.entitys.VbvRecordVideoEntity;
import com.fensavo.edit.ui.mime.record.RecordVideoActivity;
import com.lsrjjxtw.kmjyf.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.prilania.new_data_fishing_1756.AppTestBase;
import com.prilania.new_data_fishing_1756.ui.mime.main.MainActivity;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

public class CameraActivityTest extends AppTestBase {

    /**
     * Main's camera button → camera; a recording is started by the user and its end is handed to
     * the camera listener (Robolectric's camera records nothing) → stored → listed → played.
     */
    @Test
    public void recordedVideoIsListedAndPlayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any activity is built, so permission checks along
        // the flow pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.iv_xj).performClick();
        // started also asserts that the click opened CameraActivity, so a wrong target fails here
        // rather than later in the flow.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started(main, CameraActivity.class)).setup().get();
        idle();

        TextView record = camera.findViewById(R.id.tv_record);
        record.performClick();
        // Checks the recording state before the callback: after the click, the label must show the
        // stop text.
        assertEquals(app.getString(R.string.vbv_cam_record_stop), record.getText().toString());
        // An empty file is created in the app's file folder, so a real file exists at the path
        // handed to the listener.
        File file = new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name)), "clip.mp4");
        file.createNewFile();
        // Reflection reaches the private listener by name; renaming the field makes this throw
        // NoSuchFieldException.
        Field field = CameraActivity.class.getDeclaredField("videoListener");
        field.setAccessible(true);
        ((CameraListener) field.get(camera)).onVideoTaken(videoResult(file));
        // After onVideoTaken, the label must be back to the start text.
        assertEquals(app.getString(R.string.vbv_cam_record_start), record.getText().toString());
        List<VbvRecordVideoEntity> rows = VbvDatabaseManager.getInstance(app).getRecordVideoDao().queryAll();
        // Exactly one row is expected, so the database must be empty when the test starts.
        assertEquals(1, rows.size());
        assertEquals(file.getAbsolutePath(), rows.get(0).getPath());

        camera.findViewById(R.id.tv_record_list).performClick();
        RecordVideoActivity list = Robolectric.buildActivity(RecordVideoActivity.class, started(camera, RecordVideoActivity.class)).setup().get();
        idle();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // This returns null when the row has not been laid out, which would make the next line
        // throw NullPointerException.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        // The list row shows the file name, not the full path that was stored.
        assertEquals("clip.mp4", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.performClick();

        VideoShowActivity show = Robolectric.buildActivity(VideoShowActivity.class, started(list, VideoShowActivity.class)).setup().get();
        // The player must stay open after setup with the intent from the list.
        assertFalse(show.isFinishing());
        VideoView video = show.findViewById(R.id.video_view);
        // Robolectric's shadow records the path given to the VideoView, which is compared with the
        // stored path.
        assertEquals(file.getAbsolutePath(), shadowOf(video).getVideoPath());
    }

    /** The next activity {@code from} started, checked to be {@code type}. */
    static Intent started(Activity from, Class<?> type) {
        // Takes the next started intent; if nothing was started, it is null and getComponent
        // throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** VideoResult has no public constructor: built from its Stub as the camera engine does. */
    private static VideoResult videoResult(File file) throws Exception {
        // The nested Stub is reached through Class.forName with its binary name, which uses $ for
        // a nested class.
        Class<?> stubType = Class.forName("com.otaliastudios.cameraview.VideoResult$Stub");
        Constructor<?> stubInit = stubType.getDeclaredConstructor();
        // setAccessible lifts the access check on the stub's non-public constructor.
        stubInit.setAccessible(true);
        Object stub = stubInit.newInstance();
        // The file is set on the stub before the result is built from it.
        stubType.getField("file").set(stub, file);
        // The constructor taking the stub is looked up by its parameter type and opened the same
        // way.
        Constructor<VideoResult> init = VideoResult.class.getDeclaredConstructor(stubType);
        init.setAccessible(true);
        return init.newInstance(stub);
    }
}
