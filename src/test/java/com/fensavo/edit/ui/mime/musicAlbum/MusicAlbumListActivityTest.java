/*
 * Drives the music album flow end to end under Robolectric. The camera screen opens
 * MusicAlbumListActivity, and a tapped case opens the PictureSelector gallery. The gallery's
 * config is read back from SelectorProviders, and its result listener is fed three created image
 * files. That leads to MusicAlbumActivity receiving their paths under "list". The album screen is
 * then checked for the case's preselected music and transition rows, saved through its
 * confirmation dialog, and the file named by the "videoPath" result extra is read back.
 */
package com.fensavo.edit.ui.mime.musicAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.edit.ui.mime.camera.CameraActivity;
import com.lsrjjxtw.kmjyf.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.new_data_fishing_1756.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

public class MusicAlbumListActivityTest extends AppTestBase {

    /**
     * SelectorProviders is a shared singleton holding the last selector config; resetting it after
     * each test keeps one test's limits and result listener from carrying into the next.
     */
    @After
    public void resetSelector() {
        SelectorProviders.getInstance().reset();
    }

    /**
     * Camera → music album → a case (music 1, filter 1, transition 2) → storage granted → gallery
     * of 2–9 images → three picked → album preview with the case's choices → save → "videoPath".
     */
    @Test
    public void pickedImagesAreSavedAsAlbumVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before any screen starts, so tapping a case goes on
        // to the gallery step without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.tv_music_album).performClick();
        // getNextStartedActivity removes the intent it returns; the same intent is then used to
        // build the next activity so it keeps whatever extras the camera screen put on it.
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(MusicAlbumListActivity.class.getName(), next.getComponent().getClassName());
        MusicAlbumListActivity list = Robolectric.buildActivity(MusicAlbumListActivity.class, next).setup().get();
        // PictureSelector ignores a call within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView cases = list.findViewById(R.id.rv);
        // Position 1 is the case described above; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, so the idle before it matters.
        cases.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The gallery is never really run: the config the list screen built is taken from the
        // shared SelectorProviders, its limits are checked, and its result listener is called
        // directly.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(2, config.minSelectNum);
        assertEquals(9, config.maxSelectNum);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The images are empty files in the app's files folder; only their absolute paths
            // travel on, as strings in the "list" extra.
            File image = new File(app.getFilesDir(), "photo" + i + ".jpg");
            image.createNewFile();
            picked.add(LocalMedia.generateLocalMedia(image.getAbsolutePath(), "image/jpeg"));
        }
        // Calling the listener plays the gallery's confirm step, which makes the list screen start
        // MusicAlbumActivity for a result.
        config.onResultCallListener.onResult(picked);

        // Because that start is for a result, the intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent albumIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(3, albumIntent.getStringArrayListExtra("list").size());
        MusicAlbumActivity album = Robolectric.buildActivity(MusicAlbumActivity.class, albumIntent).setup().get();
        idle();
        RecyclerView music = album.findViewById(R.id.rv_music);
        assertEquals(View.VISIBLE, music.getVisibility());
        // Music row 1 must already be selected when the screen opens; after tv_transfer the music
        // list is hidden and transition row 2 must be the selected one.
        assertTrue(music.findViewHolderForAdapterPosition(1).itemView.isSelected());
        album.findViewById(R.id.tv_transfer).performClick();
        idle();
        RecyclerView transfers = album.findViewById(R.id.include_transfer);
        assertEquals(View.GONE, music.getVisibility());
        assertTrue(transfers.findViewHolderForAdapterPosition(2).itemView.isSelected());

        // The title bar's right icon asks before saving; the positive button starts the save, and
        // idle runs the main-looper work that sets the result and finishes the activity.
        album.findViewById(R.id.iv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        String videoPath = shadowOf(album).getResultIntent().getStringExtra("videoPath");
        assertTrue(album.isFinishing());
        File video = new File(videoPath);
        // The saved file's parent folder is named after the file_name string resource.
        assertEquals(app.getString(R.string.file_name), video.getParentFile().getName());
        // the stand-in recorder's file lists what it recorded: the case's music and the photos
        String saved = new String(Files.readAllBytes(video.toPath()), StandardCharsets.UTF_8);
        // photo2.jpg is the last file created in the loop, and music2.wav comes from the chosen
        // case.
        assertTrue(saved.contains("music2.wav") && saved.contains("photo2.jpg"));
    }
}
