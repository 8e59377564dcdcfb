/*
 * Declares typed handles to the camera screen's views, each set once in the constructor and final
 * afterwards. The click listener is stored here so any holder of the base type can read it.
 * Writing it, and choosing which views get it, is left to the subclass, which passes it to the
 * four text views.
 */
package com.fensavo.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract binding for the vbv_activity_camera_a layout. Each public field holds one view from that
 * layout, and the click listener is the only bindable variable.
 */
public abstract class VbvActivityCameraABinding extends ViewDataBinding {
    /**
     * The subclass finds this view by its id in slot 5, while the four text views come from tagged
     * slots 1 to 4.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final TextView tvMusicAlbum;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRecordList;
    @NonNull
    public final TextView tvTemplate;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it and schedules the rebind
     * that applies it to views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected VbvActivityCameraABinding(Object _bindingComponent, View _root, int _localFieldCount,
        CameraView cameraView, TextView tvMusicAlbum, TextView tvRecord, TextView tvRecordList,
        TextView tvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.tvMusicAlbum = tvMusicAlbum;
        this.tvRecord = tvRecord;
        this.tvRecordList = tvRecordList;
        this.tvTemplate = tvTemplate;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until a listener is set, and again after it is set to null.
        return mOnClickListener;
    }
}
