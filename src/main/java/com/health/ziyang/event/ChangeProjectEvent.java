/*
 * Carries the order id, technician id and price string for a project change.
 */
package com.health.ziyang.event;

public class ChangeProjectEvent {
    public String projectPrice;
    public String orderId;
    public String technicianId;
}
