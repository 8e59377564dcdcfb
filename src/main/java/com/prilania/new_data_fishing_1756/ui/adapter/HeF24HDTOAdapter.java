/*
 * Renders hourly forecast entries as a time, a weather icon and a temperature, and gives the entry
 * for the current hour a special label instead of its clock time.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.utils.VTBStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HeF24HDTOAdapter extends BaseRecylerAdapter<HeF24HDTO> {
    private Context context;
    /**
     * This is the start of the current hour as an instant, fixed when the adapter is built and
     * never refreshed; once the clock moves into the next hour, no row matches until a new adapter
     * is created.
     */
    private Date currentHour;

    public HeF24HDTOAdapter(Context context, List<HeF24HDTO> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

        // 获取当前小时
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // Zeroing the minutes, seconds and milliseconds gives the top of the hour. Date equality
        // compares instants, so a fxTime ending in "T13:00+08:00" matches that same instant
        // whatever offset it was written with.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        currentHour = calendar.getTime();
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // 解析fxTime
        String fxTime = mDatas.get(position).getFxTime();
        // XXX parses an offset written like +08:00, and the pattern stops at minutes, so fxTime
        // must carry the offset in that form.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(fxTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 判断是否是当前小时
        String timeText;
        if (date != null && date.equals(currentHour)) {
            timeText = "现在";
        } else {
            // 格式化为整点时间
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:00", Locale.getDefault());
            // An unparsable time is shown as it came.
            timeText = date != null ? outputFormat.format(date) : fxTime;
        }
        // outputFormat formats in the device's default time zone, not in GMT+8, so the shown hour
        // follows the device setting.
        helper.setText(R.id.tv_list_weather_top, timeText);

        // 设置图标
        helper.setImageResource(R.id.iv_list_center, VTBStringUtils.getIcon(mDatas.get(position).getIcon(), 0));

        // 设置温度
        helper.setText(R.id.tv_weather_bottom, mDatas.get(position).getTemp() + "°C");
    }
}
