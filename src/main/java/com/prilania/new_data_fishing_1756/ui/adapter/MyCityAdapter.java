/*
 * Lists saved cities, each with a name and a right-hand slot that holds either a delete icon or a
 * label, chosen per row from one edit-mode flag shared by all rows. setEditMode flips the flag and
 * rebinds every row. Taps on the delete icon and on the row are passed to listeners the host
 * registers, each call carrying the entity and the position it was bound at.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import java.util.List;

public class MyCityAdapter extends BaseRecylerAdapter<CityEntity> {
    /**
     * Changed only through setEditMode, which also redraws the rows so their slots match the flag.
     */
    private boolean isEditMode = false; // 是否处于编辑模式

    public MyCityAdapter(Context context, List<CityEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CityEntity item = mDatas.get(position);
        holder.setText(R.id.tv_city, item.getCity());
        
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        TextView tvWd = holder.getView(R.id.tv_wd);
        
        // 删除按钮显示逻辑：只有编辑模式下且bksc=1的城市才显示删除按钮
        if (isEditMode && item.getBksc() == 1) {
            ivDelete.setVisibility(View.VISIBLE);
            tvWd.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.GONE);
            tvWd.setVisibility(View.VISIBLE);
            // 显示状态：1=默认城市显示"默认"，其他显示温度或placeholder
            if (item.getStatus() == 1) {
                tvWd.setText("默认");
            } else {
                // 显示温度，无温度显示 "--°"
                String temp = item.getCurrentTemp();
                if (temp != null && !temp.isEmpty()) {
                    tvWd.setText(temp);
                } else {
                    tvWd.setText("--°");
                }
            }
        }
        
        // 删除按钮点击事件
        ivDelete.setOnClickListener(v -> {
            // The bksc check is repeated at tap time, so only rows with bksc 1 reach the listener,
            // and a null listener makes the tap do nothing.
            if (onDeleteClickListener != null && item.getBksc() == 1) {
                onDeleteClickListener.onCityDelete(item, position);
            }
        });
        
        // 城市项点击事件
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCityClick(item, position);
            }
        });
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Rebinds every row, because each row's icon and label visibility depend on this flag.
        notifyDataSetChanged();
    }

    // 删除点击监听器
    public interface CityDeleteListener {
        void onCityDelete(CityEntity city, int position);
    }

    /**
     * Stays null until the host registers one; taps are ignored while it is null.
     */
    private CityDeleteListener onDeleteClickListener;

    public void setOnDeleteClickListener(CityDeleteListener listener) {
        this.onDeleteClickListener = listener;
    }

    // 城市项点击监听器
    public interface CityItemClickListener {
        void onCityClick(CityEntity city, int position);
    }

    /**
     * Also optional; row taps are ignored while it is null.
     */
    private CityItemClickListener onItemClickListener;

    public void setOnItemClickListener(CityItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
