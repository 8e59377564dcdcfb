// Stand-in for the maker's library com.viterbi.common (not served by any registry): the app's folders.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own storage.
 */
public class VtbFileUtil {

    /**
     * The folder {@code dirName} in the app's external files directory (the internal one when there
     * is no external storage), created if missing; the path ends with a separator.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
