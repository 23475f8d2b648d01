/*
 * Declares the typed binding for the home banner header. It exposes the banner pager and holds a
 * HomeHeaderViewModel, and its static helpers inflate or bind R.layout.header_home_banner and
 * return this type. A subclass supplies setViewModel.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.home.viewModel.HomeHeaderViewModel;
import com.zhpan.bannerview.BannerViewPager;

/** Binding for R.layout.header_home_banner, exposing its id'd views. */
public abstract class HeaderHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager viewBanner;

  @Bindable
  protected HomeHeaderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots ViewDataBinding allocates for the subclass.
   */
  protected HeaderHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager viewBanner) {

    super(_bindingComponent, _root, _localFieldCount);
    this.viewBanner = viewBanner;
  }

  /**
   * An implementation has to store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable HomeHeaderViewModel viewModel);

  @Nullable
  public HomeHeaderViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated header is returned without being added to root.
    return ViewDataBinding.<HeaderHomeBannerBinding>inflateInternal(inflater, R.layout.header_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<HeaderHomeBannerBinding>inflateInternal(inflater, R.layout.header_home_banner, null, false, component);
  }

  public static HeaderHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from header_home_banner.
    return (HeaderHomeBannerBinding)bind(component, view, R.layout.header_home_banner);
  }
}
