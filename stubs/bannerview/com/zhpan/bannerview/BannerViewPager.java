// Stands in for the BannerViewPager library (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A horizontal pager (ViewPager2) over the adapter's pages with a dot indicator at the bottom.
 * Builder-style: set the adapter and looks, then create(list) shows the pages.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 14 * dp, Gravity.BOTTOM);
        lp.bottomMargin = 6 * dp;
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Gap between neighbouring pages, in px. */
    public BannerViewPager<T> setPageMargin(int margin) {
        pager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /** Width in px by which the neighbouring pages show at both sides. */
    public BannerViewPager<T> setRevealWidth(int width) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(width, 0, width, 0);
        list.setClipToPadding(false);
        return this;
    }

    /** 0 shows one page at a time; any other style also keeps the neighbouring pages laid out. */
    public BannerViewPager<T> setPageStyle(int style) {
        pager.setOffscreenPageLimit(style == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : 1);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normal = normalColor;
        indicator.checked = checkedColor;
        indicator.invalidate();
        return this;
    }

    /** Shows the pages of list (null for none) through the adapter set before. */
    public void create(List<T> list) {
        if (adapter == null) throw new IllegalStateException("setAdapter before create");
        adapter.setData(list);
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        indicator.invalidate();
    }

    private class Indicator extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int normal = 0x80FFFFFF;
        int checked = 0xFFFFFFFF;

        Indicator(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count < 2) return;
            float r = getHeight() / 4f;
            float step = r * 4;
            float x = (getWidth() - step * (count - 1)) / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == pager.getCurrentItem() ? checked : normal);
                canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
            }
        }
    }
}
