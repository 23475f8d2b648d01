/*
 * Carries a payment result: a success flag, a message and the PayType used. The constructor takes
 * the message first.
 */
package com.health.ziyang.event;

import com.health.ziyang.components.order.model.PayType;

public class PayStatusEvent {

    public boolean success;
    public String msg;
    public PayType payType;

    public PayStatusEvent(String msg, boolean success, PayType payType) {
        this.success = success;
        this.payType = payType;
        this.msg = msg;
    }
}
