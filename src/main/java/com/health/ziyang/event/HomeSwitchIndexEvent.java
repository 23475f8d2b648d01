/*
 * Carries the index that the home screen should switch to.
 */
package com.health.ziyang.event;

public class HomeSwitchIndexEvent {
    public int index;

    public HomeSwitchIndexEvent(int index) {
        this.index = index;
    }
}
