/*
 * Callback for the order row's action buttons; OrderDateBinding passes an index from 0 to 5 to
 * identify the tapped button.
 */
package com.health.ziyang.components.order.ui;

public interface OrderBottomNavigationChange {
    void itemClick(int index);
}
