/*
 * Plays one video on a single screen. initView checks the path extra, then registers a prepared
 * listener before handing the path to the VideoView, so playback starts once the file is ready.
 */
package com.fensavo.edit.ui.mime.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * Plays the video file named by the "path" extra; closes with a message when there is none.
 */
public class VideoShowActivity extends BaseActivity<VbvActivityVideoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        // Absent, empty or deleted files all end the same way: a short message and finish before
        // any view is set up.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showShort(getString(R.string.vbv_cam_video_missing));
            finish();
            return;
        }
        // Registered before setVideoPath so the prepare callback cannot be missed.
        binding.videoView.setOnPreparedListener(mp -> binding.videoView.start());
        binding.videoView.setVideoPath(path);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
