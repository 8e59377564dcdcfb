/*
 * Static helpers. getIcon maps an icon code to a drawable id by fixed ranges, and getImageByName
 * resolves a resource by its name at runtime. The last two methods only forward to
 * VTBVvbStringUtils, so this app and the video module share one implementation.
 */
package com.prilania.new_data_fishing_1756.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fensavo.edit.utils.VTBVvbStringUtils;
import com.lsrjjxtw.kmjyf.R;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * String and resource helpers of the app screens.
 */
public class VTBStringUtils {

    /**
     * Maps a weather icon code of the weather API to one of the app's weather drawables:
     * 100/150 sunny, 101-103/151-153 cloudy, 104/154 overcast, 300-399 rain, 400-499 snow,
     * 500-515 fog, haze and dust, 900/901/999 unknown.
     *
     * @param defaultIcon drawable returned for an empty or unlisted code; 0 means weather_unknown
     */
    public static int getIcon(String iconCode, int defaultIcon) {
        // Example: getIcon("200", 0) matches no range and returns weather_unknown; with a non-zero
        // default, that id is returned instead.
        int fallback = defaultIcon != 0 ? defaultIcon : R.drawable.weather_unknown;
        int code;
        try {
            // null becomes empty text, which parseInt rejects, so null, empty and non-numeric
            // codes all take the fallback. trim lets " 305 " map to rain.
            code = Integer.parseInt(iconCode == null ? "" : iconCode.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
        // The checks run in order and the ranges do not overlap: 152 falls in 151-153 and gives
        // cloudy, while 516 passes every check and returns the fallback.
        if (code == 100 || code == 150) {
            return R.drawable.weather_sunny;
        } else if ((code >= 101 && code <= 103) || (code >= 151 && code <= 153)) {
            return R.drawable.weather_cloudy;
        } else if (code == 104 || code == 154) {
            return R.drawable.weather_overcast;
        } else if (code >= 300 && code <= 399) {
            return R.drawable.weather_rain;
        } else if (code >= 400 && code <= 499) {
            return R.drawable.weather_snow;
        } else if (code >= 500 && code <= 515) {
            return R.drawable.weather_fog;
        } else if (code == 900 || code == 901 || code == 999) {
            // These three codes return weather_unknown even when a different default was passed.
            return R.drawable.weather_unknown;
        }
        return fallback;
    }

    /**
     * Looks a picture up by resource name in the app's mipmaps, then its drawables.
     *
     * @return the drawable, or null when neither holds that name
     */
    public static Drawable getImageByName(Context context, String name) {
        String packageName = context.getPackageName();
        // getIdentifier searches by name at runtime and returns 0 when nothing matches; a mipmap
        // wins when both types have the same name.
        int id = context.getResources().getIdentifier(name, "mipmap", packageName);
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", packageName);
        }
        // 0 is never a valid resource id, so it serves as the "not found" mark here.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * The explanation shown with a permission request (same text as the video module's).
     */
    public static String getPersmissionsPrompt(Context context) {
        return VTBVvbStringUtils.getPersmissionsPrompt(context);
    }

    /**
     * A readable file path for a picture picked with PictureSelector.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return VTBVvbStringUtils.getPictureSelectorPath(context, media);
    }
}
