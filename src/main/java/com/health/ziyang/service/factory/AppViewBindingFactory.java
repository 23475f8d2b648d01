/*
 * Static data-binding adapters that let layout XML attributes configure views: banner pagers,
 * RecyclerView margins, adapters and item decorations, WebViews, refresh layouts, an order
 * navigation bar and Glide image loading. Each adapter runs whenever the binding sets or changes
 * its attribute, applies the value straight to the view and keeps no state of its own. Adapters
 * declared with requireAll = false also run when only some of their attributes are set, and the
 * missing ones arrive as the type's default, 0 or null, which several methods check before using.
 */
package com.health.ziyang.service.factory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.ziyang.components.home.OnBannerItemClickListener;
import com.health.ziyang.components.home.adapter.HomeHeaderViewAdapter;
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.components.widgets.ImagesBannerViewAdapter;
import com.health.ziyang.components.widgets.media_picker.MediaPickerAdapter;
import com.health.ziyang.components.widgets.media_picker.MediaPickerEntity;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.GridLayoutItemDecoration;
import com.health.ziyang.utils.LinearLayoutItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class AppViewBindingFactory {

    //适配器
    @BindingAdapter("loadBannerViews")
    public static void loadBannerItems(BannerViewPager<ScrollImageResponse> bannerViewPager,
                                      ObservableList<ScrollImageResponse> items,
                                      OnBannerItemClickListener itemClickListener) { //轮播
        // A new adapter, listener and item set are installed each time the binding runs, so the
        // pager is rebuilt rather than updated in place.
        HomeHeaderViewAdapter bannerAdapter = new HomeHeaderViewAdapter();
        bannerAdapter.setItemClickListener(itemClickListener);
        bannerViewPager.setAdapter(bannerAdapter);
        // Both spacing values are 15 dp, converted to device pixels by SmartUtil.
        bannerViewPager.setPageMargin(SmartUtil.dp2px(15))
                .setRevealWidth(SmartUtil.dp2px(15));
        bannerViewPager.setPageStyle(8);
        // Both indicator colours are 0, which as an ARGB int is fully transparent.
        bannerViewPager.setIndicatorSliderColor(0 ,0);
        // Called after the adapter and styles are set, so the pages are built with them.
        bannerViewPager.create(items);
    }

    /**
     * 设置间距
     */
    @BindingAdapter(value = {"android:layout_marginLeft"
            , "android:layout_marginTop"
            , "android:layout_marginRight"
            , "android:layout_marginBottom"}, requireAll = false)
    public static void setMargins(View view,
                                  int marginLeft,
                                  int marginTop,
                                  int marginRight,
                                  int marginBottom) {
        // Margins are applied only when the view's params are RecyclerView.LayoutParams, that is,
        // when it is an item inside a RecyclerView; under any other parent the call does nothing.
        // Unset attributes arrive as 0.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        }
    }

    //加载富文本
    @BindingAdapter(value = {"android:loadRichText"}, requireAll = false)
    public static void setWebViewData(WebView webView, String data) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Base and history URLs are null and the string is rendered as UTF-8 HTML; JavaScript is
        // not enabled here, unlike in loadWebURL.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);


    }

    //加载广告图
    @BindingAdapter(value = {"android:loadAdvertisingImages"}, requireAll = false)
    public static void loadBannerImages(BannerViewPager<String> bannerViewPager,
                                        List<String> items) { //轮播
        // Unlike loadBannerItems, no click listener, margins or indicator colours are set, only
        // the adapter and page style.
        bannerViewPager.setAdapter(new ImagesBannerViewAdapter());
        bannerViewPager.setPageStyle(8);

        bannerViewPager.create(items);
    }

    /**
     * 图片选择器
     */
    @BindingAdapter(value = {"bindTakePhotoClick", "bindMediaPickers", "bindTakePhotoMax", "bindTakePhotoDelete"}, requireAll = false)
    public static void mediaPickerAdapter(RecyclerView recyclerView, int maxCount, List<MediaPickerEntity> mediaPickers, FunctionCompat<Void> onTakePhotoClick, FunctionCompat<Integer> bindTakePhotoDelete) {
        //照片适配
        MediaPickerAdapter mediaPickerAdapter = new MediaPickerAdapter(recyclerView.getContext());
        mediaPickerAdapter.setOnItemDeleteClick(bindTakePhotoDelete);
        // Data binding passes 0 when bindTakePhotoMax is unset, so a non-positive value keeps the
        // adapter's own limit instead of overriding it.
        if (maxCount > 0) {
            mediaPickerAdapter.setMaxCount(maxCount);
        }
        mediaPickerAdapter.setOnTakePhotoClick(onTakePhotoClick);
        // The limit and callbacks are set before the data and before the adapter is attached, so
        // the first layout pass already uses them.
        mediaPickerAdapter.setNewData(mediaPickers);
        recyclerView.setAdapter(mediaPickerAdapter);
    }

    /**
     * 导航栏监听
     */
    @BindingAdapter(value = {"bindSelect"}, requireAll = false)
    public static void setNavigationOptionBarListener(OrderNavigationOptionBar navigationOptionBar, OrderNavigationOptionBar.OnNavigationOptionBarListener onNavigationOptionBarListener) {
        // Listener, selected index and menu labels are bound by separate adapters, so each can
        // change on its own.
        navigationOptionBar.setOnNavigationOptionBarListener(onNavigationOptionBarListener);
    }

    /**
     * 导航标签角标
     */
    @BindingAdapter(value = {"bindIndex"}, requireAll = false)
    public static void setNavigationMenuIndex(OrderNavigationOptionBar navigationOptionBar, int index) {
        navigationOptionBar.setSelectIndex(index);
    }

    /**
     * 导航栏标签
     */
    @BindingAdapter(value = {"bindMenu"}, requireAll = false)
    public static void setNavigationOptionBarMenu(OrderNavigationOptionBar navigationOptionBar, String[] stringArray) {
        navigationOptionBar.setNewMenus(stringArray);
    }

    @BindingAdapter(value = {"bindIsRefresh"})
    public static void stopRefresh(SmartRefreshLayout refreshLayout, boolean isRefresh) {
        // One flag decides which gesture ends: true finishes pull-to-refresh, false finishes
        // load-more, and the other state is left as it is.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @BindingAdapter(value = {"bindLoadMore"})
    public static void setEnableLoadMore(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        refreshLayout.setEnableLoadMore(isLoadMore);
    }

    @BindingAdapter(value = {"bindRefresh"})
    public static void setEnableRefresh(SmartRefreshLayout refreshLayout, boolean isRefresh) {
        refreshLayout.setEnableRefresh(isRefresh);
    }
    @BindingAdapter(value = "bindLinearLayoutItemDecoration")
    public static void LinearLayoutItemDecoration(RecyclerView recyclerView, int offsets){
        // addItemDecoration appends, so each run of this binding stacks another decoration and its
        // offsets on top of any added earlier.
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(offsets));
    }


    /**
     * 宫格分割线
     */
    @BindingAdapter(value = "bindGridItemDecoration")
    public static void gridItemDecoration(RecyclerView recyclerView, int offsets){
        // Appends in the same way as the linear decoration above.
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(offsets));
    }


    //加载本地图片
    @BindingAdapter(value = "bindLoadImageResource")
    public static void loadImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    //设置可见性
    @BindingAdapter(value = "bindLoadSetVisibility")
    public static void setDisplayMode(View view, int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE as the int value.
        view.setVisibility(visibility);
    }


    /**
     * 网络加载图片
     */
    @BindingAdapter(value = {"bindImageURL", "bindType", "bindHolderId"}, requireAll = false)
    public static void loadImageURL(@NonNull ImageView imageView, String url, int bindType, int holderId) {

        Context mContext = imageView.getContext();

        RequestOptions options;
        // A positive resource id serves as both placeholder and error image; 0, the value when
        // bindHolderId is unset, shows neither.
        if (holderId > 0) {
            options = new RequestOptions().placeholder(holderId).error(holderId);
        } else {
            options = new RequestOptions();
        }


        // bindType picks the shape: 1 rounds the corners with a 20-pixel radius, 2 crops to a
        // circle, and any other value, including 0 when unset, loads the image unchanged.
        switch (bindType) {
            default:
                Glide.with(mContext).load(url).apply(options).into(imageView);
                break;
            case 1:
                Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .apply(options).into(imageView);
                break;
            case 2:
                // Here the placeholder options merge into the circle-crop options before they are
                // applied, while case 1 applies them as a second step; both end with the transform
                // plus the placeholder settings.
                Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).apply(options)).into(imageView);
                break;
        }
    }

    /**
     * 加载网页链接
     */
    @BindingAdapter(value = {"bindLoadWebURL"})
    public static void loadWebURL(WebView webView, String url) {

        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Loads the page itself, with DOM storage and single-column layout as in setWebViewData
        // but with JavaScript on as well.
        webView.loadUrl(url);
    }

    /**
     * 根据条件设置背景色
     */
    @BindingAdapter(value = {"bindBackground"})
    public static void setBackground(View view, Integer resourceId) {
        // The Integer is unboxed, so a null binding value throws a NullPointerException.
        view.setBackgroundResource(resourceId);
    }

}
