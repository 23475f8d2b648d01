/*
 * A callback that receives one visibility flag; InvoiceItemEditViewModel implements it.
 */
package com.health.ziyang.components.invoice.ui;

/**
 * 发票详情可见变换器
 */

public interface OnVisibleChangeListener {
    void onVisible(boolean visible);
}
