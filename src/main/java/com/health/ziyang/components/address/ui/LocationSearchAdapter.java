/*
 * Shows each PoiItemEntity's title and address in an item_location_result row, starting from an
 * empty list that setNewData replaces in full.
 */
package com.health.ziyang.components.address.ui;

import android.content.Context;

import com.health.ziyang.R;
import com.health.ziyang.components.address.model.PoiItemEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchAdapter extends CommonAdapter<PoiItemEntity> {
    public LocationSearchAdapter(Context context) {
        super(context, R.layout.item_location_result, new ArrayList<PoiItemEntity>());
    }

    @Override
    protected void convert(ViewHolder holder, PoiItemEntity entity, int position) {
        holder.setText(R.id.locationName, entity.getTitle()) ;
        holder.setText(R.id.locationAddress, entity.getAddress()) ;
    }

    /**
     * Clears and refills mDatas in place, so the base adapter keeps reading the same list; a null
     * argument throws from addAll.
     */
    public void setNewData(List<PoiItemEntity> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
