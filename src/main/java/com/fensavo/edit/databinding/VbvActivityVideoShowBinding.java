/*
 * Gives activities a typed handle to the video-show layout. The concrete binding looks up the
 * VideoView and passes it into this constructor, and callers then reach it through the final
 * videoView field.
 */
package com.fensavo.edit.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the vbv_activity_video_show layout: its one view with an id. The layout
 * declares no variables.
 */
public abstract class VbvActivityVideoShowBinding extends ViewDataBinding {
    @NonNull
    public final VideoView videoView;

    protected VbvActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
