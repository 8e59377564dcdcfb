/*
 * Static helpers with no shared state. One formats the permission prompt with the app's label, and
 * one picks a usable file path from a PictureSelector item. The third copies a raw resource or a
 * content uri into app-private storage and reports every failure as an empty string.
 */
package com.fensavo.edit.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import com.fensavo.edit.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Text and path helpers of the video module.
 */
public class VTBVvbStringUtils {

    /** The text shown with a permission request, explaining why the app asks for it. */
    public static String getPersmissionsPrompt(Context context) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The app label fills the placeholder in the prompt string.
        return context.getString(R.string.vbv_cam_permission_prompt, appName);
    }

    /**
     * The file path of a picked item: the path PictureSelector made available (edited, compressed
     * or sandbox copy), or the real path when that one is a content:// uri.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        if (TextUtils.isEmpty(path) || PictureMimeType.isContent(path)) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                path = media.getRealPath();
            }
        }
        return path;
    }

    /**
     * Copies the stream of an android.resource://package/rawId uri to a file in filesDir and
     * returns its path, or "" when it cannot be read or written.
     */
    public static String copyRawResourceToFilesDir(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String last = uri.getLastPathSegment();
        if (TextUtils.isEmpty(last)) {
            return "";
        }
        String fileName = last;
        try {
            InputStream in;
            // A numeric last segment is taken as a raw resource id. Anything else is opened
            // through the content resolver and keeps that segment as the file name, e.g. a segment
            // music gives a file named music.
            if (TextUtils.isDigitsOnly(last)) {
                int rawId = Integer.parseInt(last);
                TypedValue value = new TypedValue();
                context.getResources().getValue(rawId, value, true);
                // value.string is the packaged file, e.g. res/raw/music1.mp3
                fileName = value.string == null ? "raw_" + last : new File(value.string.toString()).getName();
                in = context.getResources().openRawResource(rawId);
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            if (in == null) {
                return "";
            }
            // FileOutputStream truncates, so an existing file of the same name is overwritten.
            File out = new File(context.getFilesDir(), fileName);
            // Both streams are closed even if a read or write throws, before the outer catch
            // returns "".
            try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
