/*
 * A RelativeLayout that inflates header_home_notification into itself; this two-argument
 * constructor is the one used when the view is inflated from XML.
 */
package com.health.ziyang.components.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.health.ziyang.R;

public class HomeNotificationView extends RelativeLayout {
    
    public HomeNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.header_home_notification, this);
    }
    
}
