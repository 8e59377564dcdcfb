/*
 * Shows fish species, each with an image and a name, and keeps at most one item highlighted. A tap
 * moves the highlight and reports the species name to the listener. setSelectedFishName lets the
 * caller preselect a species by name.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.FingerlingEntity;

import java.util.List;

public class FingerlingAdapter extends BaseRecylerAdapter<FingerlingEntity> {
    /**
     * -1 means nothing is selected, so no row gets the selected background until a tap or a
     * matching setSelectedFishName call.
     */
    private int selectedPosition = -1;
    private String selectedFishName = "";
    private Context context;

    private FingerlingSelectListener selectListener;

    public FingerlingAdapter(Context context, List<FingerlingEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        FingerlingEntity item = mDatas.get(position);

        ImageView img = helper.getView(R.id.iv_img);
        Glide.with(context)
                .load(item.getFishImg())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(img);
        helper.getTextView(R.id.tv_name).setText(item.getName());

        // 设置选中状态
        if (position == selectedPosition) {
            img.setBackgroundResource(R.drawable.shape_selected_bg);
        } else {
            img.setBackgroundResource(R.drawable.shape_unselected_bg);
        }

        // The handler uses the position this row was bound at. After a tap, the old row and the
        // new row are both redrawn so that only the new one shows the selected background, and
        // then the listener receives the name.
        helper.itemView.setOnClickListener(v -> {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
            // 通知监听器选中了哪个鱼种
            if (selectListener != null) {
                selectListener.onFishSelected(item.getName());
            }
        });
    }

    public interface FingerlingSelectListener {
        void onFishSelected(String fishName);
    }

    public void setOnFingerlingSelectListener(FingerlingSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Selects the first row whose name equals fishName; if nothing matches, the previous selection
     * stays. Every row is then redrawn. Each item's name must be non-null, because equals is
     * called on it.
     */
    public void setSelectedFishName(String fishName) {
        this.selectedFishName = fishName;
        // 根据名称更新选中位置
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getName().equals(fishName)) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
