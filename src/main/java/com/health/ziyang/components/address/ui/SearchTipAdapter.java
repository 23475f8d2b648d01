/*
 * ArrayAdapter over SearchTip items that shows each tip's name in dark gray text using the
 * platform single-line layout. It forwards a row click, with that row's tip, to the listener set
 * through setClickListener; no listener means the click does nothing.
 */
package com.health.ziyang.components.address.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.health.ziyang.components.address.model.SearchTip;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;

import java.util.List;

public class SearchTipAdapter extends ArrayAdapter<SearchTip> {
    /**
     * The list given to the constructor, which ArrayAdapter also uses as its backing list, so
     * clear and addAll in setNewData change what getData returns.
     */
    private List<SearchTip> mData;
    private FunctionCompat<SearchTip> onClick ;
    public SearchTipAdapter(Context context, List<SearchTip> data) {
        super(context, android.R.layout.simple_list_item_1, data);
        mData = data ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchTip searchTip = getItem(position);
        View cView = super.getView(position, convertView, parent);
        // The cast holds because simple_list_item_1's root view is a TextView.
        TextView tv = (TextView) cView;
        tv.setTextColor(Color.parseColor("#333333")) ;
        tv.setText(searchTip.tip.getName());
        // A new listener is set on every bind, so a recycled row always reports the tip it
        // currently shows.
        cView.setOnClickListener(v -> {
            NullSafe.invoke(onClick, item -> item.invoke(searchTip));
        });
        return cView ;
    }

    public List<SearchTip> getData() {
        return mData;
    }

    public void setNewData(List<SearchTip> data) {
        clear();
        addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(FunctionCompat<SearchTip> listener) {
        onClick = listener ;
    }
}
