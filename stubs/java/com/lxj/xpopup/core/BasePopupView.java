// Stand-in for XPopup com.lxj.xpopup (not served by any registry here): a popup is a FrameLayout
// shown as the content of an android.app.Dialog. On the first show() the layout of
// getImplLayoutId() is inflated into it, then initPopupContent() and onCreate() run once; onShow()
// follows every show, onDismiss() every close (dismiss(), back key, touch outside).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into the popup on first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is in place and before onCreate(). */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The popup's content (the inflated layout). */
    public View getPopupImplView() {
        return getChildAt(0);
    }

    /** Places the dialog window that holds the popup. */
    abstract void placeWindow(Window window);

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            }
            dialog = new Dialog(getContext()) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        super.onBackPressed();
                    }
                }

                @Override
                protected void onStop() {
                    super.onStop();
                    BasePopupView.this.onDismiss();
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            placeWindow(window);
            initPopupContent();
            onCreate();
        }
        // Back is filtered in onBackPressed, so the dialog itself stays cancelable.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
