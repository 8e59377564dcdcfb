// Stand-in for XPopup com.lxj.xpopup (not served by any registry here): a centred dialog with a
// title, a message and cancel / confirm buttons (built in code). Confirm calls the
// OnConfirmListener and closes the popup; cancel only closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    private OnConfirmListener confirmListener;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        tvTitle = text(18, 0xFF222222, pad);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent = text(15, 0xFF666666, pad);
        tvCancel = text(16, 0xFF999999, pad);
        tvCancel.setText("取消");
        tvConfirm = text(16, 0xFF1E88E5, pad);
        tvConfirm.setText("确定");
        box.addView(tvTitle);
        box.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        addView(box, new FrameLayout.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    private TextView text(int sizeSp, int color, int pad) {
        TextView view = new TextView(getContext());
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    public void setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        tvCancel.setText(cancelText);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        tvConfirm.setText(confirmText);
        return this;
    }
}
