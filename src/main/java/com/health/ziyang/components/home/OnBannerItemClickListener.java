/*
 * Callback the home banner adapter invokes with the tapped banner's data.
 */
package com.health.ziyang.components.home;

import com.health.ziyang.service.data.http.response.ScrollImageResponse;

public interface OnBannerItemClickListener {
    void itemClick(ScrollImageResponse bannerBean);
}
