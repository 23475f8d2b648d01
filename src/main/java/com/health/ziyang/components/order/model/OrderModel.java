/*
 * Holds one order as shown in the order list: names, price, status text and the Is* flags.
 * OrderDateBinding reads these flags to decide which action buttons appear at the bottom of the
 * order row.
 */
package com.health.ziyang.components.order.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SpanUtils;

public class OrderModel {
    public String OrderId;
    public String TechnicianName;
    public String TechnicianId;
    public String TechnicianHeadImg;
    public String ProjectPrice;
    public String ProjectName;
    public String ProjectThumbnail;
    //订单状态
    public String OrderStatusName;
    //技师状态
    public String TechnicianStatusName;
    public String ProjectTime;
    //true：开发票、false：禁用
    public boolean IsInvoice;                          //申请发票
    //true：修改订单、false：禁用
    public boolean IsUpProjecet;                          //改项目
    //true：加时订单、false：禁用
    public boolean IsAdd;                          //加钟
    //true：退款、false：禁用
    public boolean IsRefund;                             //申请退款
    //true：取消订单、false：禁用
    public boolean IsCancel;                            //取消订单
    //true：评论、false：禁用
    public boolean IsComment;                          //评论




    /**
     * Builds a two-part styled string. The formatted ProjectPrice is shown at 20dp in its own
     * colour, followed by the "元/次" unit at 12dp in a dark grey.
     */
    public SpannableStringBuilder getPrice() {
        return new SpanUtils()
                .append(MathHelper.formatPrice(MathHelper.decimalFormat(ProjectPrice)))
                .setFontSize(20, true)
                .setForegroundColor(Color.parseColor("#FE6051"))
                .append("元/次")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

}
