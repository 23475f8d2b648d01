/*
 * A two-button sort bar that inflates its own layout. It publishes which option was tapped as a
 * TechnicianNavigationOptions value on singleLiveEvent.
 */
package com.health.ziyang.components.technician.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.health.ziyang.R;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TechnicianNavigationOptionBar extends LinearLayout {

    private TextView mDistanceTextView;
    private TextView mFavorableRateTextView;

    public enum TechnicianNavigationOptions {
        distance,
        favorableRate,
    }

    /**
     * Public so a host can observe it; each tap sets the matching enum value, and tapping the same
     * option twice sets the same value again.
     */
    public SingleLiveEvent<TechnicianNavigationOptions> singleLiveEvent = new SingleLiveEvent<>();

    public TechnicianNavigationOptionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this LinearLayout itself, so the two text views are found as its children.
        inflate(context, R.layout.bar_technician_navigation_option, this);
        mDistanceTextView = findViewById(R.id.tv_sort_distance);
        mFavorableRateTextView = findViewById(R.id.tv_sort_favorable_rate);
        mDistanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleLiveEvent.setValue(TechnicianNavigationOptions.distance);
            }
        });

        mFavorableRateTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                singleLiveEvent.setValue(TechnicianNavigationOptions.favorableRate);
            }
        });
    }
}
