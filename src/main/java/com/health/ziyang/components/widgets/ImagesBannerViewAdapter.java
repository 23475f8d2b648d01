/*
 * Fills banner pages from a list of image addresses. Each page uses the home banner item layout
 * and loads its string into the cover image through Glide, center-cropped.
 */
package com.health.ziyang.components.widgets;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.health.ziyang.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ImagesBannerViewAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_cover);
        // Glide is tied to the image view's own context, so the load follows that context's
        // lifecycle.
        Glide.with(imageView.getContext()).load(data).centerCrop().into(imageView);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }
}
