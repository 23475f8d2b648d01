/*
 * Single-argument callback with no result, used by NullSafe.
 */
package com.health.ziyang.utils;

public interface FunctionCompat<T> {

    void invoke(T t);

}
