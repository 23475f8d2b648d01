/*
 * Runs a callback and prints any Exception instead of passing it on.
 */
package com.health.ziyang.utils;

public class SafeExecute {

    public void invoke(VoidFunction function) {
        try {
            function.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
