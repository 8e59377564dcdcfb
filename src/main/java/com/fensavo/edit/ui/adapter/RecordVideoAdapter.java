/*
 * Renders each recorded video from its entity. Glide loads a frame from the file path into the
 * cover, the name is the path's last segment, and createTime is formatted as text. Taps on delete
 * pass the view, the position and the entity to the handler given to the constructor.
 */
package com.fensavo.edit.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fensavo.edit.R;
import com.fensavo.edit.entitys.VbvRecordVideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of recorded videos: a frame of the video, its file name and recording time, and a delete
 * icon whose clicks go to the BaseAdapterOnClick.
 */
public class RecordVideoAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {

    /**
     * Built once per adapter and reused for each row; the pattern prints a 24-hour time in the
     * default locale and time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public RecordVideoAdapter(Context context, List<VbvRecordVideoEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId, onClick);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VbvRecordVideoEntity item = mDatas.get(position);
        ImageView cover = holder.getImageView(R.id.iv_cover);
        Glide.with(mContext).load(item.getPath()).centerCrop().into(cover);
        // Only the last path segment is shown, e.g. a path ending in /video_x.mp4 shows
        // video_x.mp4.
        holder.setText(R.id.tv_name, new File(item.getPath()).getName());
        holder.setText(R.id.tv_time, timeFormat.format(new Date(item.getCreateTime())));
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The handler may be null, in which case delete taps do nothing.
            if (onClick != null) {
                onClick.baseOnClick(v, position, item);
            }
        });
    }
}
