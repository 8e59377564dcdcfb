/*
 * Process-wide cache of Typeface objects keyed by asset path and style; entries are only ever
 * added, never removed.
 */
package com.prilania.new_data_fishing_1756.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads asset fonts once: every view using the same font and style shares one Typeface.
 */
public class FontCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * @param assetPath font path inside assets, e.g. "fonts/d_din_pro_medium.otf"
     * @param style     a Typeface style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) applied to the font
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context, int style) {
        // The key joins path and style, for example fonts/a.otf#1 for Typeface.BOLD, so each style
        // of one font is cached separately.
        String key = assetPath + "#" + style;
        Typeface typeface = CACHE.get(key);
        // Because the method is synchronized, two threads cannot both miss the same key and load
        // the asset twice.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            // NORMAL keeps the face exactly as loaded from the asset; any other style is derived
            // from it with Typeface.create.
            if (style != Typeface.NORMAL) {
                typeface = Typeface.create(typeface, style);
            }
            CACHE.put(key, typeface);
        }
        return typeface;
    }
}
