// Stand-in for the maker's library com.viterbi.common (not served by any registry): a confirm / cancel
// dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.R;

/**
 * A dialog with a title, a message and "confirm" / "cancel" buttons reported to its
 * {@link OnDialogClickListener}; an empty title is not shown.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(msg);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.viterbi_confirm), (dialog, which) -> {
            if (listener != null) {
                listener.confirm();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.viterbi_cancel), (dialog, which) -> {
            if (listener != null) {
                listener.cancel();
            }
        });
    }
}
