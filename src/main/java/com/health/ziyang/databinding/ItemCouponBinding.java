/*
 * Binds the item_coupon layout to a CouponItemViewModel. The three bound TextViews are public
 * fields, and the current view model sits in a bindable field. Static factories either inflate the
 * layout or attach to a view already inflated from it. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel. The factories without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.coupon.viewModel.CouponItemViewModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponEndTime;

  @NonNull
  public final TextView useCoupon;

  /**
   * Holds the last view model handed to setViewModel and is null until then; getViewModel returns
   * it as is.
   */
  @Bindable
  protected CouponItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for listeners that
   * the subclass registers.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmount, TextView couponEndTime, TextView useCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponEndTime = couponEndTime;
    this.useCoupon = useCoupon;
  }

  public abstract void setViewModel(@Nullable CouponItemViewModel viewModel);

  @Nullable
  public CouponItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
