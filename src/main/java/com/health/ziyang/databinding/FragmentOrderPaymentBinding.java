/*
 * Declares the typed binding for the order payment fragment layout. It holds eight public final
 * view references that are fixed at construction, a protected view-model slot that a subclass
 * fills, and static factories. Each factory without a component argument forwards to its
 * deprecated twin using DataBindingUtil.getDefaultComponent(). The inflate twins inflate
 * R.layout.fragment_order_payment through ViewDataBinding.inflateInternal, and the bind twin looks
 * up a binding for an already inflated view under that same layout id.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.order.viewModel.OrderPaymentViewModel;
import com.health.ziyang.components.widgets.PaymentView;
import com.hjq.bar.TitleBar;

public abstract class FragmentOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomViewContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only the subclass writes this, inside setViewModel, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected OrderPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored once and never reassigned.
   */
  protected FragmentOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomViewContainer, ImageView ivAdd, ImageView ivSub, PaymentView paymentView,
      TextView projectName, ImageView thumbnail, TitleBar titlebar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewContainer = bottomViewContainer;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.paymentView = paymentView;
    this.projectName = projectName;
    this.thumbnail = thumbnail;
    this.titlebar = titlebar;
    this.tvNumber = tvNumber;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind, so setting a
   * model is enough to refresh the views.
   */
  public abstract void setViewModel(@Nullable OrderPaymentViewModel viewModel);

  @Nullable
  public OrderPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, null, false, component);
  }

  public static FragmentOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's root was inflated from fragment_order_payment, the layout id
   * passed along here.
   */
  @Deprecated
  public static FragmentOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPaymentBinding)bind(component, view, R.layout.fragment_order_payment);
  }
}
