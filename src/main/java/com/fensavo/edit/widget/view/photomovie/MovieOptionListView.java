/*
 * Keeps a private copy of the entries, the checked index and one adapter that builds every cell in
 * code, while subclasses decide icon, name and what a pick does. Data comes in through setItems; a
 * tap goes from the cell's click listener to setCheckIndex, which records the index, redraws the
 * cells and calls onPicked. checkIndex starts at -1, so nothing is highlighted or picked until the
 * first tap or setCheckIndex call.
 */
package com.fensavo.edit.widget.view.photomovie;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.edit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of icon + name entries, one of them checked. Tapping an entry (or
 * setCheckIndex) checks it and hands it to {@link #onPicked}.
 */
public abstract class MovieOptionListView<T> extends RecyclerView {
    /**
     * Filled by copying in setItems, so later changes to the caller's list don't reach the row
     * until setItems is called again.
     */
    private final List<T> items = new ArrayList<>();
    private final OptionAdapter adapter = new OptionAdapter();
    /**
     * Index into items, or -1 for none; setItems does not reset it, so after new items arrive it
     * can mark a different entry or none.
     */
    private int checkIndex = -1;

    MovieOptionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so index 0 sits at the start of the row.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setAdapter(adapter);
    }

    abstract int iconOf(T item);

    abstract String nameOf(T item);

    abstract void onPicked(T item);

    void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh, because the new list can differ in both length and content.
        adapter.notifyDataSetChanged();
    }

    /** Checks the entry at index and applies it as a tap would; out-of-range indexes are ignored. */
    public void setCheckIndex(int index) {
        // An empty list rejects every index, so onPicked is never called for it.
        if (index < 0 || index >= items.size()) {
            return;
        }
        checkIndex = index;
        // Every cell is redrawn so the previously checked one loses its highlight; onPicked then
        // runs even when the index was already checked.
        adapter.notifyDataSetChanged();
        onPicked(items.get(index));
    }

    private int dp(int value) {
        // Converts dp to pixels for this display and truncates; 56 dp at density 2.0 gives 112 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Holds the icon and name views so binding never has to search the cell's tree.
     */
    private static class OptionHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        OptionHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Cell layout: 6 dp padding, a 56 dp square icon with a 2 dp inset, and a 12 sp name 4
            // dp below it.
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(dp(6), dp(6), dp(6), dp(6));
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            icon.setPadding(dp(2), dp(2), dp(2), dp(2));
            item.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = dp(4);
            item.addView(name, nameParams);
            item.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final OptionHolder holder = new OptionHolder(item, icon, name);
            item.setOnClickListener(v -> {
                // The position is read at tap time, because a holder is reused for other
                // positions; during an adapter update it is NO_POSITION and the tap is ignored.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setCheckIndex(position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            T item = items.get(position);
            boolean checked = position == checkIndex;
            Context context = holder.itemView.getContext();
            holder.icon.setImageResource(iconOf(item));
            // The icon's 2 dp padding lets this colour show as a frame around a checked icon; 0 is
            // transparent and clears the frame when a reused cell is no longer checked.
            holder.icon.setBackgroundColor(checked ? ContextCompat.getColor(context, R.color.vbv_cam_option_checked) : 0);
            holder.name.setText(nameOf(item));
            holder.name.setTextColor(ContextCompat.getColor(context,
                    checked ? R.color.vbv_cam_option_checked : R.color.vbv_cam_option_normal));
            // The selected state mirrors checked, for any state-based drawables on the cell.
            holder.itemView.setSelected(checked);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
