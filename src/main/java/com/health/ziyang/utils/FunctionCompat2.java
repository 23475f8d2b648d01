/*
 * Callback that takes two arguments and returns no result.
 */
package com.health.ziyang.utils;

public interface FunctionCompat2<T, T2> {

    void invoke(T t, T2 t2);

}
