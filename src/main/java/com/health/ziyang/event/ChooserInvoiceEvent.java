/*
 * Carries the chosen InvoiceListEntity, which is passed in through the constructor.
 */
package com.health.ziyang.event;

import com.health.ziyang.components.invoice.model.InvoiceListEntity;

public class ChooserInvoiceEvent {
    public InvoiceListEntity entity;

    public ChooserInvoiceEvent(InvoiceListEntity entity) {
        this.entity = entity;
    }
}
