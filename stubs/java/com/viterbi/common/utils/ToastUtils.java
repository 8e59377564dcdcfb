// Stand-in for the maker's library com.viterbi.common (not served by any registry): short toasts.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/**
 * Shows a short toast through the application context, from any thread.
 */
public class ToastUtils {

    public static void showShort(String text) {
        Context context = VTBApplication.getInstance() != null ? VTBApplication.getInstance() : Utils.getApp();
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
