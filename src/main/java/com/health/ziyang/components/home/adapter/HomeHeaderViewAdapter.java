/*
 * Banner adapter for the home header. Each page shows one ScrollImageResponse image with rounded
 * corners and forwards taps to an optional OnBannerItemClickListener.
 */
package com.health.ziyang.components.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.ziyang.R;
import com.health.ziyang.components.home.OnBannerItemClickListener;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;
import com.health.ziyang.utils.NullSafe;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeHeaderViewAdapter extends BaseBannerAdapter<ScrollImageResponse> {
    private OnBannerItemClickListener itemClickListener;

    public void setItemClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder<ScrollImageResponse> holder, ScrollImageResponse data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_cover);
        // RoundedCorners takes its radius in pixels, so the corners are 16 px whatever the screen
        // density.
        Glide.with(imageView)
                .load(data.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .into(imageView);
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        // The lambda captures this page's data, so a tap reports the banner bound here.
        imageView.setOnClickListener(v -> {
            NullSafe.invoke(itemClickListener, onBannerItemClickListener -> onBannerItemClickListener.itemClick(data));
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }
}
