// Stand-in for the maker's library com.viterbi.common (not served by any registry): list item spacing.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts {@code padding} dp between neighbouring items (half of it on each side of every item).
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = Math.round(padding * parent.getResources().getDisplayMetrics().density / 2f);
        outRect.set(half, half, half, half);
    }
}
