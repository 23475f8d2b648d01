/*
 * Holds the project detail values as strings and derives display values from them. These are an
 * HTML page with the product introduction and ordering notes, a styled price line and the banner
 * image list.
 */
package com.health.ziyang.components.project_details.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SpanUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailEntity {

    /**
     * All values are strings, including price and time, so numeric formatting happens only at
     * display time in getPrice.
     */
    public String Id;
    public String Sales;
    public String CitySales;
    public String ProjectName;
    public String ProjectPrice;
    public String ProjectTime;
    public String ImgList;
    public String Synopsis;
    public String ProductInfo;
    public String OrderingInfo;

    /**
     * ProductInfo and OrderingInfo are inserted as raw HTML fragments; a null field appears as the
     * text null through string concatenation.
     */
    public String getHtml() {
        // Two sections, each with a bold 16px heading, its body and a 12px grey divider, all
        // inside a block with a 70px top margin.
        String content = "<div style='margin-top:70px'>\n" +
                "<div style='margin:0;padding:0 0 12px 12px;'><strong><span style='font-size:16px;color:#333;'>产品介绍</span></strong></div>"
                + "<div style='padding: 0 12px 12px 12px'>" + ProductInfo + "</div>\n" +
                "    <div style='margin:0;padding:0;height:12px;background:#F7F9FB'></div>\n" +
                "<div style='margin:0;padding:12px 0 12px 12px;'><strong><span style='font-size:16px;color:#333;' >下单须知</span></strong></div>" +
                "<div style='padding: 0 12px 12px 12px' >" + OrderingInfo + "</div>\n" +
                "    <div style='margin:0;padding:0;height:12px;background:#F7F9FB'></div>\n" +
                "</div>";
        // Wraps the content in a minimal document whose style block resets margin and padding on
        // every element.
        return "<html>\n" +
                "<head>\n" +
                "    <style>\n" +
                "            *{\n" +
                "                margin:0;\n" +
                "                padding:0;\n" +
                "            },\n" +
                "            html,body{\n" +
                "            }\n" +
                "\n" +
                "\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" + content + "</body>\n" +
                "</html>";


    }

    /**
     * The price is formatted by MathHelper.decimalFormat and drawn at size 28 in red, followed by
     * the unit text at size 12 in dark grey.
     */
    public SpannableStringBuilder getPrice() {
        SpanUtils builder = new SpanUtils();
        builder.append(MathHelper.decimalFormat(ProjectPrice)).setFontSize(28, true)
                .setForegroundColor(Color.parseColor("#FE6051"));
        builder.append(" 元/次").setFontSize(12, true).setForegroundColor(Color.parseColor("#333333"));


        return builder.create();

    }

    /**
     * Splits ImgList on ';', so a.jpg;b.jpg gives two entries, a trailing separator is dropped and
     * an empty string gives one empty entry. Null gives a new empty ArrayList; every other case
     * gives the fixed-size list from Arrays.asList.
     */
    public List<String> getBannerImages() {
        if (ImgList == null) {
            return new ArrayList<>();
        }
        return Arrays.asList(ImgList.split(";"));
    }

    @Override
    public String toString() {
        return "ProjectDetailEntity{" +
                "Id='" + Id + '\'' +
                ", Sales='" + Sales + '\'' +
                ", CitySales='" + CitySales + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                ", ProjectPrice='" + ProjectPrice + '\'' +
                ", ProjectTime='" + ProjectTime + '\'' +
                ", ImgList='" + ImgList + '\'' +
                ", Synopsis='" + Synopsis + '\'' +
                ", ProductInfo='" + ProductInfo + '\'' +
                ", OrderingInfo='" + OrderingInfo + '\'' +
                '}';
    }
}
