/*
 * Builds a Uri for a file: a FileProvider content Uri on Android 7.0 (API 24) and above, and a
 * plain file Uri below that.
 */
package com.health.ziyang.utils;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.health.ziyang.Application;

import java.io.File;

public class FileProviderUtils {

    // 复杂  判断是否 android 7.0
    public static Uri providerUri(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider"; it must match a declared
            // provider whose paths cover the file.
            uri = FileProvider.getUriForFile(Application.getInstance(), Application.getInstance().getApplicationInfo().packageName + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    // 复杂  判断是否 android 7.0
    public static Uri providerUri(String filePath) {
        return providerUri(new File(filePath));
    }

}
