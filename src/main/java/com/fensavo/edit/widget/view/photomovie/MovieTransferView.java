/*
 * Fits the generic option row to TransferItem: each entry shows its image and name, and a checked
 * entry, from a tap or from setCheckIndex, is passed to the TransferCallback. The callback must be
 * set first, because a pick made without one is lost.
 */
package com.fensavo.edit.widget.view.photomovie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The transition panel: a horizontal row of transitions; the checked one goes to the
 * TransferCallback.
 */
public class MovieTransferView extends MovieOptionListView<TransferItem> {

    public interface TransferCallback {
        void onTransferSelected(TransferItem item);
    }

    private TransferCallback transferCallback;

    public MovieTransferView(@NonNull Context context) {
        this(context, null);
    }

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the entries but keeps the checked index, which may then mark a different
     * transition.
     */
    public void setItemList(List<TransferItem> list) {
        setItems(list);
    }

    public void setTransferCallback(TransferCallback callback) {
        this.transferCallback = callback;
    }

    @Override
    int iconOf(TransferItem item) {
        return item.imgRes;
    }

    @Override
    String nameOf(TransferItem item) {
        return item.name;
    }

    @Override
    void onPicked(TransferItem item) {
        // With no callback, checking an entry changes only the highlight.
        if (transferCallback != null) {
            transferCallback.onTransferSelected(item);
        }
    }
}
