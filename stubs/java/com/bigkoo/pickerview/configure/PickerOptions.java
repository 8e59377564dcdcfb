// Stand-in for Android-PickerView com.bigkoo.pickerview (not served by any registry here):
// the settings a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Year, month, day, hours, minutes, seconds: which wheels are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** Unit appended to the items of each of the six wheels. */
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
}
