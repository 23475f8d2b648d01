package com.health.ziyang.event;

/**
 * 删除发票信息
 */
public class DeleteInvoiceEvent {
}
