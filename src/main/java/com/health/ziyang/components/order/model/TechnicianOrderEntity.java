package com.health.ziyang.components.order.model;

/**
 * Holds one technician order row: ids, status name and creation timestamp.
 */
public class TechnicianOrderEntity {
    public String OrderId;
    public String OrderNo;
    public String StatusName;
    public long CreateTime;
}
