/*
 * Binds catch records to rows that show a photo, the first label, the name with weight, an
 * optional tip, a count equal to the row position plus one, the place and the date. In manage mode
 * each row shows a select icon. The caller holds the selection: through
 * FishingNoteOperationListener the adapter asks for each row's state and reports each toggle by
 * note id.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;

import java.util.List;

public class FishingNoteAdapter extends BaseRecylerAdapter<FishingNoteEntity> {
    private boolean isManageMode = false;
    private Context context;

    // 定义管理操作接口
    public interface FishingNoteOperationListener {
        /**
         * Selection is keyed by note id rather than row position, so the caller's record does not
         * depend on where a note sits in the list.
         */
        void onNoteSelect(long noteId, boolean isSelected);
        boolean isNoteSelected(long noteId);
    }

    private FishingNoteOperationListener operationListener;

    public FishingNoteAdapter(Context context, List<FishingNoteEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        FishingNoteEntity item = mDatas.get(position);

        RoundedImageView image = helper.getView(R.id.iv_cover);
        Glide.with(context)
                .load(item.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(image);

        TextView label = helper.getView(R.id.tv_label);
        // Only the first label is shown, so itemLabel must hold at least one entry.
        label.setText(item.getItemLabel().get(0).getName());

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getName() + " | " + item.getWeight() + "KG");
        TextView tip = helper.getView(R.id.tv_tip);
        // tip must be non-null. An empty tip hides the view, and the else branch makes it visible
        // again because a recycled view may come from a row that hid it.
        if (item.getTip().isEmpty()) {
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            tip.setText(item.getTip());
        }
        ((TextView) helper.getView(R.id.tv_count)).setText("本月\n" + "第" + (position + 1) + "次");
        ((TextView) helper.getView(R.id.tv_place)).setText(item.getPlace());
        ((TextView) helper.getView(R.id.tv_date)).setText(item.getDate());

        // 设置选中状态和点击事件
        ImageView select = helper.getView(R.id.iv_select);
        select.setVisibility(isManageMode ? View.VISIBLE : View.GONE);

        // 获取当前item的选中状态并设置图片
        long noteId = item.getId();
        // With no listener set, every row shows as unselected.
        boolean isSelected = operationListener != null ? operationListener.isNoteSelected(noteId) : false;
        select.setImageResource(isSelected ? R.mipmap.aa_xz : R.mipmap.aa_un_xz);

        // isSelected is the state read at bind time. The click flips it, reports the new value,
        // and rebinds the row so that the icon then comes from the listener's updated state.
        select.setOnClickListener(v -> {
            // 切换选中状态
            boolean newSelected = !isSelected;
            select.setImageResource(newSelected ? R.mipmap.aa_xz : R.mipmap.aa_un_xz);
            if (operationListener != null) {
                operationListener.onNoteSelect(noteId, newSelected);
            }
            notifyItemChanged(position);
        });
    }

    public void setManageMode(boolean manageMode) {
        this.isManageMode = manageMode;
        notifyDataSetChanged();
    }

    public void setOnNoteOperationListener(FishingNoteOperationListener listener) {
        this.operationListener = listener;
    }
}
