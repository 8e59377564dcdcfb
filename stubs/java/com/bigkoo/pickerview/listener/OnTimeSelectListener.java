// Stand-in for Android-PickerView com.bigkoo.pickerview (not served by any registry here):
// told the date the user confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** {@code v} is the view the picker was shown for; {@code null} after {@code show()}. */
    void onTimeSelect(Date date, View v);
}
