/*
 * Binds BasicFishingEntity rows the same way BasicFinishingAdapter does (cover, title and content)
 * and adds a popularity line built from the item's hot value.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;

import java.util.List;

public class BasicFinishingAdapter2 extends BaseRecylerAdapter<BasicFishingEntity> {

    private Context context;

    public BasicFinishingAdapter2(Context context, List<BasicFishingEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        BasicFishingEntity item = mDatas.get(position);

        RoundedImageView image = helper.getView(R.id.iv_cover);
        // Because into() takes over the image view, any earlier request on the recycled row is
        // replaced and cannot overwrite this cover.
        Glide.with(context)
                .load(item.getImg())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(image);

        helper.getTextView(R.id.tv_title).setText(item.getTitle());
        helper.getTextView(R.id.tv_content).setText(item.getContent());
        // The value is joined as it is with a "w" suffix, so a hot value of 12 shows "12w"; any
        // scaling has to be done in the stored value already.
        helper.getTextView(R.id.tv_hot).setText(item.getHot() + "w");
    }
}
