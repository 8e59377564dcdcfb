/*
 * Binds each daily forecast entry to a list row. The entry's date string becomes a Chinese weekday
 * label through getWeekText, the daytime condition text and icon code fill the weather views, and
 * the low and high temperatures are joined into one range string. Any missing field is replaced by
 * placeholder text, so every view gets a value on every bind.
 */
package com.prilania.new_data_fishing_1756.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.utils.VTBStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 7日预报列表适配器
 */
public class HeF7DayDTOAdapter extends BaseRecylerAdapter<HeF7DayDTO> {
    private Context context;
    private SimpleDateFormat dateFormat;
    private Calendar currentCalendar;

    public HeF7DayDTOAdapter(Context context, List<HeF7DayDTO> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.currentCalendar = Calendar.getInstance();
        // 重置到当天0点
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 将日期转换为 "周一"、"周二" 等格式
     * @param dateStr 日期字符串，格式如 "2026-01-04"
     * @return 返回 "周一"、"周二" 等格式的字符串
     */
    private String getWeekText(String dateStr) {
        // Index 0 is an empty filler; Calendar.DAY_OF_WEEK values 2..7 (Monday..Saturday) take the
        // entry one below them (Monday 2 gives 周一). Sunday (1) is sent to index 7 below.
        String[] weekDays = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // The formatter is built on each call; parse reads a date from the start of the string and
        // throws ParseException when none can be read, which returns the raw string as the label.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = inputFormat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Example: "2026-01-04" is a Sunday, so dayOfWeek is 1 and the Sunday branch returns
            // 周日; a Monday gives 2 and weekDays[1], 周一.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK: 1=周日, 2=周一, ..., 7=周六
            // 转换为: 周一=1, 周二=2, ..., 周日=7
            if (dayOfWeek == Calendar.SUNDAY) {
                return weekDays[7]; // 周日
            } else {
                return weekDays[dayOfWeek - 1]; // 周一到周六
            }
        } catch (ParseException e) {
            return dateStr; // 解析失败返回原字符串
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        HeF7DayDTO item = mDatas.get(position);
        // 星期：显示中文星期
        holder.setText(R.id.tv_week, getWeekText(item.getFxDate()));
        // 天气状态：显示白天天气
        String textDay = item.getTextDay();
        // A null daytime text shows 未知 instead of an empty view.
        holder.setText(R.id.tv_weather, textDay != null ? textDay : "未知");
        // 天气图标：根据白天天气获取图标
        int weatherIcon = VTBStringUtils.getIcon(item.getIconDay() != null ? item.getIconDay() : "", 0);
        holder.<ImageView>getView(R.id.iv_weather).setImageResource(weatherIcon);
        // 温度范围：显示最低温度到最高温度
        String tempMin = item.getTempMin();
        String tempMax = item.getTempMax();
        // Each missing bound becomes "--" on its own, so a null minimum with a maximum of "25"
        // gives "--℃ ~ 25℃".
        String tempText = (tempMin != null ? tempMin : "--") + "℃ ~ " +
                         (tempMax != null ? tempMax : "--") + "℃";
        holder.setText(R.id.tv_weather2, tempText);
    }
}
