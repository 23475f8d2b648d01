// Stands in for the TitleBar library (com.hjq.bar), which no registry here serves.
package com.hjq.bar;

/** Taps on a TitleBar's left item, title and right item; override only what you need. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
