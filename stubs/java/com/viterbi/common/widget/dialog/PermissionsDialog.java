// Stand-in for the maker's library com.viterbi.common (not served by any registry): the first-launch
// consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * Asks for consent to the user agreement and privacy policy. The two links
 * ({@code viterbi_tv_agreement}, {@code viterbi_tv_privacy}) report {@link Callback#onXieyi()} /
 * {@link Callback#onYinsi()} and leave the dialog open; "agree" ({@code viterbi_btn_agree}) and
 * "disagree" ({@code viterbi_btn_disagree}) close it and report {@link Callback#onYes()} /
 * {@link Callback#onNo()}. It can't be dismissed otherwise.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    private final Activity activity;
    private final Callback callback;

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.viterbi_dialog_permissions);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        ((TextView) findViewById(R.id.viterbi_tv_message)).setText(activity.getString(R.string.viterbi_permissions_msg, appName));
        findViewById(R.id.viterbi_tv_agreement).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.viterbi_tv_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.viterbi_btn_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.viterbi_btn_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
