/*
 * Checks RecordVideoActivity's delete flow against the real Room DAO. Two entries with files are
 * inserted before the screen starts, and clickDelete taps the first row's delete icon and answers
 * the dialog. The first delete removes newer.mp4, so the list puts the entry with 2000 ahead of
 * the one with 1000. tv_warn stays hidden while any row remains and appears once the table is
 * empty.
 */
package com.fensavo.edit.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.dao.VbvRecordVideoDao;
import com.fensavo.edit.entitys.VbvRecordVideoEntity;
import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class RecordVideoActivityTest extends AppTestBase {

    /** Delete asks first: cancel keeps file and row; confirm removes both; the last shows the hint. */
    @Test
    public void deleteNeedsConfirmationAndRemovesFileAndRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VbvRecordVideoDao dao = VbvDatabaseManager.getInstance(app).getRecordVideoDao();
        File older = new File(app.getFilesDir(), "older.mp4");
        File newer = new File(app.getFilesDir(), "newer.mp4");
        older.createNewFile();
        newer.createNewFile();
        // The second argument decides row order: the entry with 2000 is expected at position 0, so
        // each delete of the first row takes newer before older.
        dao.insert(new VbvRecordVideoEntity(older.getAbsolutePath(), 1000L));
        dao.insert(new VbvRecordVideoEntity(newer.getAbsolutePath(), 2000L));

        RecordVideoActivity activity = Robolectric.buildActivity(RecordVideoActivity.class).setup().get();
        idle();
        View warn = activity.findViewById(R.id.tv_warn);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(View.GONE, warn.getVisibility());

        // Answering cancel must leave both rows and the file, which shows nothing is removed
        // before confirmation.
        clickDelete(recycler, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, dao.queryAll().size());
        assertTrue(newer.exists());

        clickDelete(recycler, DialogInterface.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // After the confirmed delete, the only remaining row is older, and the adapter shrinks to
        // 1 without the activity being rebuilt.
        assertEquals(older.getAbsolutePath(), dao.queryAll().get(0).getPath());
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, warn.getVisibility());

        clickDelete(recycler, DialogInterface.BUTTON_POSITIVE);
        assertFalse(older.exists());
        assertTrue(dao.queryAll().isEmpty());
        assertEquals(View.VISIBLE, warn.getVisibility());
    }

    /** Taps the first row's delete icon and answers the confirmation with {@code button}. */
    private static void clickDelete(RecyclerView recycler, int button) {
        // The first idle lets the list bind its rows after the previous step's main-looper work,
        // without which the view holder at 0 can be null; the last idle runs the deletion's
        // follow-up posted back to the main thread.
        idle();
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
    }
}
