/*
 * Lists music items by name and highlights one of them. setSelectPosition stores the chosen index
 * and redraws the list, and convert compares each row's position with it.
 */
package com.fensavo.edit.ui.adapter;

import android.content.Context;

import com.fensavo.edit.R;
import com.fensavo.edit.widget.view.photomovie.MusicItem;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The music panel's tracks; the selected row is shown in the selected state.
 */
public class MusicAdapter extends BaseRecylerAdapter<MusicItem> {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set; an out-of-range value
     * likewise highlights nothing.
     */
    private int selectPosition = -1;

    public MusicAdapter(Context context, List<MusicItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        // Redraws every row so both the old and the new selection change their look.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        boolean selected = position == selectPosition;
        holder.setText(R.id.tv_name, mDatas.get(position).name);
        // The row and its name take the selected state; the layout's colours show it.
        holder.itemView.setSelected(selected);
        holder.getTextView(R.id.tv_name).setSelected(selected);
    }
}
