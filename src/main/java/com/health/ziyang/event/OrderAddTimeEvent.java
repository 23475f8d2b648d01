/*
 * Carries the technician and order ids for adding time to an order.
 */
package com.health.ziyang.event;

public class OrderAddTimeEvent {
    public String technicianId;
    public String orderId;
}
