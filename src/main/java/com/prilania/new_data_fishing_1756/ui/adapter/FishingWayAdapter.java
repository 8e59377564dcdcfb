/*
 * Shows fishing-way labels as a single-choice list: the chosen label gets the selected background
 * and text color, and the others get the unselected ones. A tap moves the choice and passes the
 * whole LabelEntity to the listener.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;

import java.util.List;

public class FishingWayAdapter extends BaseRecylerAdapter<LabelEntity> {

    /**
     * This starts at 0, so the first label is highlighted before any tap, yet the listener is not
     * told; callers must treat the first label as the default themselves.
     */
    private int selectedPosition = 0;
    private FishingWaySelectListener selectListener;
    private Context context;

    public interface FishingWaySelectListener {
        void onLabelSelected(LabelEntity label);
    }

    public FishingWayAdapter(Context context, List<LabelEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        LabelEntity item = mDatas.get(position);

        helper.getTextView(R.id.tv_way).setText(item.getName());

        // 设置选中状态
        if (position == selectedPosition) {
            helper.getTextView(R.id.tv_way).setBackgroundResource(R.drawable.shape_select_way);
            helper.getTextView(R.id.tv_way).setTextColor(ContextCompat.getColor(context, R.color.tv_select));
        } else {
            helper.getTextView(R.id.tv_way).setBackgroundResource(R.drawable.shape_unselect_way);
            helper.getTextView(R.id.tv_way).setTextColor(ContextCompat.getColor(context, R.color.tv_unselect));
        }

        // Tapping the row that is already chosen redraws it twice and still calls the listener.
        helper.itemView.setOnClickListener(v -> {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);

            if (selectListener != null) {
                selectListener.onLabelSelected(item);
            }
        });
    }

    public void setOnLabelSelectListener(FishingWaySelectListener listener) {
        this.selectListener = listener;
    }
}
