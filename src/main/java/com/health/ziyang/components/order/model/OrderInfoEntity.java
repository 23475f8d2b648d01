/*
 * Holds one technician and project entry of an order; getPrice puts "¥" in front of ProjectPrice
 * as formatted by MathHelper.decimalFormat.
 */
package com.health.ziyang.components.order.model;

import com.health.ziyang.utils.MathHelper;

public class OrderInfoEntity {
    public String TechnicianId;
    public String TechnicianName;
    public String LevelName;
    public String ProjectName;
    public String ProjectPrice;
    public int ProjectTime;
    public String Thumbnail;
    public String HeadImg;
    public String ProjectId;

    public String getPrice() {
        return "¥" + MathHelper.decimalFormat(ProjectPrice);
    }

}
