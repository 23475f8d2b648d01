package com.health.ziyang.components.order.model;

/**
 * Payment methods. type is the code sent to the server and equals the value of the payType XML
 * enum of PaymentView.
 */
public enum PayType {
    NONE(0), ALI_PAY(1), WE_CHAT(2), BALANCE_PAYMENT(3);

    public final int type;

    PayType(int type) {
        this.type = type;
    }

    /**
     * An unknown value gives NONE.
     */
    public static PayType valueOf(int type) {
        for (PayType payType : values()) {
            if (payType.type == type) {
                return payType;
            }
        }
        return NONE;
    }
}
