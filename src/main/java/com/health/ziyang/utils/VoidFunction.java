/*
 * No-argument callback with no result, used by SafeExecute.
 */
package com.health.ziyang.utils;

public interface VoidFunction {

    void invoke();

}
