// Stand-in for the maker's library com.viterbi.common (not served by any registry): logging.
package com.viterbi.common.utils;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class VtbLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
