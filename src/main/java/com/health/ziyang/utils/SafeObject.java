package com.health.ziyang.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Null-tolerant accessors: null gives "" (or the given default), a bad number gives 0, a null list
 * gives an empty one and a null Bundle gives null/false.
 */
public class SafeObject {

    public static String getString(String value) {
        return getString(value, "");
    }

    public static String getString(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The empty list returned for null is read-only; callers only read it.
     */
    public static <T> List<T> getList(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    public static String getBundleString(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }

    public static boolean getBundleBoolean(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key);
    }

    public static <T extends Parcelable> T getBundleParcelable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getParcelable(key);
    }
}
