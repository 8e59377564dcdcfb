// Stand-in for the maker's library com.viterbi.common (not served by any registry): dialog shortcuts.
package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Shortcuts for the library's dialogs.
 */
public class DialogUtil {

    /** Shows a {@link ConfirmDialog} and returns it. */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String msg,
                                                          ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, listener);
        dialog.show();
        return dialog;
    }
}
