package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;

import java.util.List;

/**
 * Each row shows a cover image, a title and a summary, all taken from the article's content list.
 */
public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;

    public ArticleAdapter(Context context, List<ArticleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        ArticleEntity item = mDatas.get(position);
        RoundedImageView image = helper.getView(R.id.iv_cover);
        // The cover is the first block of type "1"; later image blocks are ignored. With no such
        // block, the recycled row's earlier load is cleared, so no other article's cover shows.
        Glide.with(context).clear(image);
        for (ArticleEntity.ArticleContent content : item.getContent()) {
            if ("1".equals(content.getType())) {
                String bgUrl = content.getCt();
                Glide.with(context)
                        .load(bgUrl)
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .into(image);
                break;
            }
        }
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        TextView tvContent = helper.getView(R.id.tv_content);
        // The summary is the first block of type "0". With none, the text view is left empty.
        tvContent.setText("");
        for (ArticleEntity.ArticleContent content : item.getContent()) {
            if ("0".equals(content.getType())) {
                tvContent.setText(content.getCt());
                break;
            }
        }
    }
}
