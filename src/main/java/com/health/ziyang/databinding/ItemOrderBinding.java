/*
 * Declares the order-row binding type. It exposes the seven id'd views of R.layout.item_order as
 * public fields and holds the row's OrderItemViewModel. Static factories inflate the layout or
 * bind an existing view, while a subclass implements setViewModel and the refresh. Factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.order.viewModel.OrderItemViewModel;

/** Binding for R.layout.item_order, exposing its id'd views. */
public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * ItemOrderBindingImpl fills this with action views through OrderDateBinding.bindBottomView, and
   * empties it when no order is set.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Shows OrderStatusName; its colour is set by OrderDateBinding.setOrderStatusColor in
   * ItemOrderBindingImpl.
   */
  @NonNull
  public final TextView orderStatusName;

  @NonNull
  public final TextView projectName;

  /**
   * Receives the SpannableStringBuilder from OrderModel.getPrice, so its styling reaches the view.
   */
  @NonNull
  public final TextView projectPrice;

  /**
   * Loaded from the order's ProjectThumbnail URL in ItemOrderBindingImpl.
   */
  @NonNull
  public final ImageView projectThumbnail;

  /**
   * Loaded from the order's TechnicianHeadImg URL in ItemOrderBindingImpl.
   */
  @NonNull
  public final ImageView technicianHeadImg;

  @NonNull
  public final TextView technicianName;

  @Bindable
  protected OrderItemViewModel mViewModel;

  /**
   * Views arrive in name order. ItemOrderBindingImpl fills them from binding indices 8, 3, 5, 7,
   * 4, 1 and 2 respectively.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, TextView orderStatusName, TextView projectName,
      TextView projectPrice, ImageView projectThumbnail, ImageView technicianHeadImg,
      TextView technicianName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.orderStatusName = orderStatusName;
    this.projectName = projectName;
    this.projectPrice = projectPrice;
    this.projectThumbnail = projectThumbnail;
    this.technicianHeadImg = technicianHeadImg;
    this.technicianName = technicianName;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view, and the result is cast to this type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
