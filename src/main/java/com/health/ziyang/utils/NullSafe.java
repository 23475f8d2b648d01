/*
 * Runs a callback with the value only when the value is not null.
 */
package com.health.ziyang.utils;

public class NullSafe {

    public static <T> void invoke(T value, FunctionCompat<T> function) {
        if (value != null) {
            function.invoke(value);
        }
    }

}
