/*
 * Holds one service project of a technician and renders its price as styled text.
 */
package com.health.ziyang.components.technician_details.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SpanUtils;

public class ProjectItemEntity {

    public String Id;
    public String ProjectName;
    public String ProjectPrice;
    public String Sales;
    public String Thumbnail;
    public String ProjectTime;

    /**
     * ProjectPrice after MathHelper.decimalFormat at size 20 in red, followed by the " 元/次" unit
     * at size 12 in dark grey.
     */
    public SpannableStringBuilder getPrice() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(MathHelper.decimalFormat(ProjectPrice)).setFontSize(20, true).setForegroundColor(Color.parseColor("#FE6051"));
        spanUtils.append(" 元/次").setFontSize(12, true).setForegroundColor(Color.parseColor("#333333"));
        return spanUtils.create();
    }

}
