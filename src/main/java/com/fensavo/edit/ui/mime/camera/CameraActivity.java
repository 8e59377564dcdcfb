/*
 * Connects a camera preview to a record button. initView binds the camera to the activity
 * lifecycle in video mode and registers one listener. The record button toggles between takeVideo
 * and stopVideo, and the listener reacts when the camera finishes or fails. The recording flag is
 * shared between toggleRecord and that listener, so only a failure during a recording resets the
 * button and shows an error. The other buttons just open other screens.
 */
package com.fensavo.edit.ui.mime.camera;

import android.os.Bundle;
import android.view.View;

import com.fensavo.edit.R;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.databinding.VbvActivityCameraABinding;
import com.fensavo.edit.entitys.VbvRecordVideoEntity;
import com.fensavo.edit.ui.mime.musicAlbum.MusicAlbumListActivity;
import com.fensavo.edit.ui.mime.record.RecordVideoActivity;
import com.fensavo.edit.ui.mime.template.TemplateActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍摄: previews the camera and records videos into the app's video folder; every finished
 * recording is stored for RecordVideoActivity. Also the way into the recorded videos, the music
 * album and the templates.
 */
public class CameraActivity extends BaseActivity<VbvActivityCameraABinding, BasePresenter> {

    /** True from takeVideo until the video is taken or the camera reports an error. */
    private boolean recording;

    /** Stores each finished recording; an error ends the recording state. */
    private final CameraListener videoListener = new CameraListener() {
        @Override
        public void onVideoTaken(VideoResult result) {
            // Cleared first so that a later camera error is not taken as a failed recording.
            recording = false;
            File file = result.getFile();
            // The row stores the absolute path and the time the result arrived here, not the time
            // recording began.
            VbvDatabaseManager.getInstance(mContext).getRecordVideoDao()
                    .insert(new VbvRecordVideoEntity(file.getAbsolutePath(), System.currentTimeMillis()));
            binding.tvRecord.setText(R.string.vbv_cam_record_start);
            ToastUtils.showShort(getString(R.string.vbv_cam_saved));
        }

        @Override
        public void onCameraError(CameraException exception) {
            // Errors outside a recording, such as while previewing, are ignored here.
            if (recording) {
                recording = false;
                binding.tvRecord.setText(R.string.vbv_cam_record_start);
                ToastUtils.showShort(getString(R.string.vbv_cam_record_failed));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_camera_a);
    }

    @Override
    public void initView() {
        // With a lifecycle owner set, the camera view opens and closes itself with the activity,
        // so no onResume or onPause handling is needed.
        binding.cameraView.setLifecycleOwner(this);
        // takeVideo needs the camera in video mode.
        binding.cameraView.setMode(Mode.VIDEO);
        binding.cameraView.addCameraListener(videoListener);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_record) {
            toggleRecord();
        } else if (id == R.id.tv_record_list) {
            skipAct(RecordVideoActivity.class);
        } else if (id == R.id.tv_music_album) {
            skipAct(MusicAlbumListActivity.class);
        } else if (id == R.id.tv_template) {
            skipAct(TemplateActivity.class);
        }
    }

    /** Stops the running recording, or starts one into a new timestamped .mp4 file. */
    private void toggleRecord() {
        // The camera's own state decides; stopping ends in onVideoTaken, which resets the button
        // and stores the file.
        if (binding.cameraView.isTakingVideo()) {
            binding.cameraView.stopVideo();
            return;
        }
        String dir = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
        // The name has one-second resolution: video_ followed by year, month, day, hour, minute
        // and second, then .mp4.
        String name = "video_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".mp4";
        binding.cameraView.takeVideo(new File(dir, name));
        // Set right after starting so onCameraError treats the next error as a failed recording.
        recording = true;
        binding.tvRecord.setText(R.string.vbv_cam_record_stop);
    }
}
