/*
 * Binds each BasicFishingEntity in the list to a row with a rounded cover image, a title and a
 * content text. Glide loads the cover asynchronously and shows ic_base_error both while loading
 * and on failure.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;

import java.util.List;

public class BasicFinishingAdapter extends BaseRecylerAdapter<BasicFishingEntity> {

    private Context context;
    public BasicFinishingAdapter(Context context, List<BasicFishingEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        BasicFishingEntity item = mDatas.get(position);

        RoundedImageView image = helper.getView(R.id.iv_cover);
        // into() replaces any earlier Glide request on this recycled view, so a slow load started
        // for a previous row cannot land on the current one.
        Glide.with(context)
                .load(item.getImg())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(image);

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getContent());
    }
}
