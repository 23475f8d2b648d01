/*
 * Declares the public face of the cancel-order layout binding: the reason input, the titlebar, the
 * bound CancelOrderViewModel, and static factories that inflate R.layout.fragment_cancel_order or
 * bind a view made from it. The non-deprecated factories only add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which hold the layout
 * id. setViewModel is abstract.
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
import com.health.ziyang.components.order.viewModel.CancelOrderViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.fragment_cancel_order: the reason input and the title bar, fed by CancelOrderViewModel.
 */
public abstract class FragmentCancelOrderBinding extends ViewDataBinding {
  /**
   * Exposed because the layout gives the input an id. FragmentCancelOrderBindingImpl uses this
   * same field for its two-way reason binding.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected CancelOrderViewModel mViewModel;

  /**
   * The views arrive already located by mapBindings, so this constructor only stores them.
   */
  protected FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reason, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root stands alone until the caller attaches it.
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cancel_order.
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
