/*
 * Holds a fare's distance, cost and minutes as strings; getCost reformats the cost through
 * MathHelper.
 */
package com.health.ziyang.components.order.viewModel;

import com.health.ziyang.utils.MathHelper;

public class FareModel {

    public String Distance;

    public String Cost;

    public String Minutes;

    public String getCost() {
        return MathHelper.formatPrice(MathHelper.decimalFormat(Cost));
    }
}
