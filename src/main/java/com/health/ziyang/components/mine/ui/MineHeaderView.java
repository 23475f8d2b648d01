/*
 * Inflates item_mine_money as a child of this RelativeLayout; the two-argument constructor lets it
 * be declared in XML layouts.
 */
package com.health.ziyang.components.mine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.health.ziyang.R;

public class MineHeaderView extends RelativeLayout {

    public MineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_mine_money, this);
    }
}
