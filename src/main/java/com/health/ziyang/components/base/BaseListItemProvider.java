/*
 * Lets a list item name the layout resource it is shown with.
 */
package com.health.ziyang.components.base;

public interface BaseListItemProvider {
    int getLayoutResId();
}
