// Stand-in for the maker's library com.viterbi.common (not served by any registry): list adapter base
// class.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over {@link #mDatas} whose rows are inflated from one layout; subclasses fill a row in
 * {@link #convert(MyRecylerViewHolder, int)}. A row click goes to the {@link OnItemClickLitener}
 * with the row's item (a subclass may set its own row listener in convert instead).
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    /** Receives row clicks: the row view, its position and its item. */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, Object item);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    /** For subclasses that report clicks on a row's child views. */
    protected BaseAdapterOnClick onClick;

    private OnItemClickLitener mOnItemClickLitener;

    /** A null list starts the adapter empty. */
    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas != null ? datas : new ArrayList<>();
        this.layoutId = layoutId;
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId, BaseAdapterOnClick onClick) {
        this(context, datas, layoutId);
        this.onClick = onClick;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        MyRecylerViewHolder holder = new MyRecylerViewHolder(view);
        // Set here, before any convert: a row listener a subclass sets in convert replaces it.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Replaces the items with those of {@code list} (which may be {@link #mDatas} itself). */
    public void addAllAndClear(List<T> list) {
        List<T> items = list != null ? new ArrayList<>(list) : new ArrayList<>();
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }
}
