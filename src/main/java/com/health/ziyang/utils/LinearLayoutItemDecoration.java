package com.health.ziyang.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * @desc 线性列表的条目间距
 */
public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels, converted once from the dp value passed to the constructor.
     */
    public final int space;

    public LinearLayoutItemDecoration(int space) {
        this.space = SmartUtil.dp2px(space);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Add top margin only for the first item to avoid double space between items
        boolean isFirstItem = parent.getChildAdapterPosition(view) <= 0;

        // A position of -1, as for a view being removed, also counts as first. Left, right and
        // bottom always get the full space.
        outRect.set(space,isFirstItem ? space : 0, space, space);
    }
}
