/*
 * Spaces grid items so that outer edges get a full gap and the two sides of a shared edge split
 * it.
 */
package com.health.ziyang.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * @desc 网格列表的条目间距
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public GridLayoutItemDecoration(int space) {
        this.space = SmartUtil.dp2px(space);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // With space 16 px and spanCount 2, the first column gets left 16 and right 8, and the
        // second gets left 8 and right 16, so the middle gap is 16.
        boolean isFirstColumn = (index % spanCount) == 0;

        int left;
        if (!isFirstColumn) {
            left = space / 2;
        } else {
            left = space;
        }

        int top;
        // Only the first row gets a top gap; every item gets a bottom gap, which separates the
        // rows.
        if (index < spanCount) {
            top = space;
        } else {
            top = 0;
        }

        int right;
        if (isFirstColumn) {
            right = space /2;
        } else {
            right = space;
        }

        outRect.set(left, top, right, space);
    }
}
