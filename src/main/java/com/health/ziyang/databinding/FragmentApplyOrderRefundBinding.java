/*
 * Abstract base for the refund-application binding. The subclass supplies the views through the
 * protected constructor and implements setViewModel, and getViewModel returns whatever was last
 * stored. Static factories either inflate R.layout.fragment_apply_order_refund or wrap an existing
 * view through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.refund.viewModel.ApplyOrderRefundViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.fragment_apply_order_refund: the reason input and the title bar, fed by ApplyOrderRefundViewModel.
 */
public abstract class FragmentApplyOrderRefundBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can read its text directly instead of
   * looking the view up by id.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected ApplyOrderRefundViewModel mViewModel;

  protected FragmentApplyOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reason, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable ApplyOrderRefundViewModel viewModel);

  @Nullable
  public ApplyOrderRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, adding DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyOrderRefundBinding>inflateInternal(inflater, R.layout.fragment_apply_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is inflated standalone and returned unattached.
    return ViewDataBinding.<FragmentApplyOrderRefundBinding>inflateInternal(inflater, R.layout.fragment_apply_order_refund, null, false, component);
  }

  public static FragmentApplyOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than inflating one, and the result is cast to this
    // type.
    return (FragmentApplyOrderRefundBinding)bind(component, view, R.layout.fragment_apply_order_refund);
  }
}
