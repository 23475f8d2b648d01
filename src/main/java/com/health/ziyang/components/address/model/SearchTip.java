/*
 * Wraps a search tip so that toString yields its name, or "null" when there is none.
 */
package com.health.ziyang.components.address.model;

import com.amap.api.services.help.Tip;

public class SearchTip {

    public final Tip tip;

    public SearchTip(Tip tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        return "" + tip.getName();
    }
}
