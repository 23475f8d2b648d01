/*
 * Declares the typed binding for the order detail layout. It holds public references to eight
 * views, among them a map view, project text and image views, technician views and a title bar,
 * plus a bindable detail view model slot. Every static factory inflates or binds the same layout
 * resource and falls back to the default binding component when none is given. The concrete
 * subclass decides how the model's data reaches these views.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.health.ziyang.R;
import com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final ImageView projectThumbnail;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final ImageView technicianHeadImg;

  @NonNull
  public final TextView technicianStatus;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order or the
   * fields will hold the wrong views.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView projectName, TextView projectPrice, ImageView projectThumbnail,
      TextView synopsis, ImageView technicianHeadImg, TextView technicianStatus,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.projectName = projectName;
    this.projectPrice = projectPrice;
    this.projectThumbnail = projectThumbnail;
    this.synopsis = synopsis;
    this.technicianHeadImg = technicianHeadImg;
    this.technicianStatus = technicianStatus;
    this.titlebar = titlebar;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and schedule a rebind as well as store
   * the model.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // Returns the last model set, or null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order detail layout resource and wraps the result in its binding class.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast only holds for a view from the order detail layout.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
