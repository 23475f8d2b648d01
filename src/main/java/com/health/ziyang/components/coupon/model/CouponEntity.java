/*
 * Coupon record plus display helpers: a signed amount text, a days-left line worked out from
 * EndTime, and a styled price with a small bold currency sign before a large bold amount.
 */
package com.health.ziyang.components.coupon.model;

import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponEntity {

    public String Id;
    public int Amount;
    public Long EndTime;
    public int MinAmount;

    public String getAmountText() {
        // Zero or negative amounts give null, so no text is shown; an amount of 20 gives "-20".
        if (Amount <= 0) {
            return null;
        }
        return "-" + Amount;
    }

    /**
     * EndTime is in seconds. Both instants are formatted to a day and parsed back, which drops the
     * time of day. An expiry tomorrow gives a difference of 86,400,000 ms, so 1 day. Past expiries
     * give negative counts, and any exception, including a null EndTime failing to unbox, returns
     * the zero-day text.
     */
    public String getEndTime() {

        String content = "剩余0天到期";

        try {
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date expiryDay = sdr.parse(sdr.format(new Date(EndTime*1000)));
            Date today = sdr.parse(sdr.format(new Date()));
            if (today != null && expiryDay != null) {
                long diff = expiryDay.getTime() - today.getTime();
                long day = diff / (1000 * 60 * 60 * 24);
                content = "剩余" + (int) day + "天到期";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    public SpannableStringBuilder getCouponAmount() {

        SpannableStringBuilder builder = new SpanUtils().append("￥").setFontSize(14, true).setBold()
                .append(String.valueOf(Amount)).setFontSize(32, true).setBold().create();
        return builder;
    }
}
