/*
 * Formats one amount string as a labelled, styled price line in two colour schemes.
 */
package com.health.ziyang.components.technician_details.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SpanUtils;

public class AmountModel {

    public String amount;

    public AmountModel(String amount) {
        this.amount = amount;
    }

    /**
     * Grey "总计" label at size 14, then the amount, bold and dark at size 20. The amount goes
     * through MathHelper.decimalFormat, then formatPrice, and gets a ¥ prefix.
     */
    public SpannableStringBuilder getAmount2() {
        return new SpanUtils()
                .append("总计: ").setFontSize(14, true).setForegroundColor(Color.parseColor("#A3A9B8"))
                .append("¥" + MathHelper.formatPrice(MathHelper.decimalFormat(amount))).setBold().setFontSize(20, true).setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    /**
     * Same steps as getAmount2, but with a dark "应付" label and the amount in red.
     */
    public SpannableStringBuilder getAmount() {
        return new SpanUtils()
                .append("应付: ").setFontSize(14, true).setForegroundColor(Color.parseColor("#333333"))
                .append("¥" + MathHelper.formatPrice(MathHelper.decimalFormat(amount))).setBold().setFontSize(20, true).setForegroundColor(Color.parseColor("#FE6051"))
                .create();
    }

}
