/*
 * Wraps a map search result with a select flag for list display. getAddress joins city name, ad
 * name and snippet with no separator.
 */
package com.health.ziyang.components.address.model;

import com.amap.api.services.core.PoiItem;

public class PoiItemEntity {
    public final PoiItem poiItem;
    public boolean select;

    public PoiItemEntity(PoiItem item) {
        this.poiItem = item;
    }

    public String getTitle() {
        return poiItem.getTitle();
    }

    public String getAddress() {
        return poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
    }
}
