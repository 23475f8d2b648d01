package com.health.ziyang.components.order.model;

/**
 * Holds the technician's order counts for each status, each kept as a string.
 */
public class TechnicianOrderNumEntity {
    public String WaitCommentOrderNum;
    public String OngoingOrderNum;
    public String CompletedOrderNum;
    public String CancelOrderNum;
}
