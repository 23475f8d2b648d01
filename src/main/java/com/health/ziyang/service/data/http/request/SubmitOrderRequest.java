/*
 * Gathers the ids, prices and payment method needed to submit an order; all amounts are kept as
 * strings, while paymentMethod alone is an int.
 */
package com.health.ziyang.service.data.http.request;

public class SubmitOrderRequest {
    public String projectId;
    public String technicianId;
    public String couponId;
    public String schedulingId;
    public String userAddressId;
    public String projectPrice;
    public String orderNum;
    public String fare;
    public int paymentMethod;
    public String orderAmount;
    public String couponAmount;
    public String payAmount;
    public String originalOrderId;
}
