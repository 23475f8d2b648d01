/*
 * Exposes the recharge layout's payment view, recharge list, sure text view and title bar as typed
 * fields, and keeps the bound RechargeViewModel for the concrete subclass to apply. Instances come
 * from inflating R.layout.fragment_recharge or from bind on an existing view. The overloads
 * without a component fill in DataBindingUtil's default one and forward to the deprecated
 * versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.recharge.viewModel.RechargeViewModel;
import com.health.ziyang.components.widgets.PaymentView;
import com.hjq.bar.TitleBar;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only the subclass's setViewModel also marks the binding dirty and schedules a rebind, so
   * writes should go through it.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * The subclass passes each view cast from its own slot array, in the order this signature lists
   * them.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentView paymentView, RecyclerView rechargeList, TextView sure, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentView = paymentView;
    this.rechargeList = rechargeList;
    this.sure = sure;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root view to a container.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build the recharge binding around the given root
    // view.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
