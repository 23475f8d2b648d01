/*
 * Declares the typed binding for the system message row, exposing the title TextView and the
 * @Bindable MsgItemViewModel that a concrete subclass assigns through setViewModel. Rows are
 * created by inflate from R.layout.item_system_msg or wrapped by bind around an existing tree.
 * Overloads without a component delegate to their deprecated versions with DataBindingUtil's
 * default component.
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
import com.health.ziyang.components.msg.viewModel.MsgItemViewModel;

/** Binding for R.layout.item_system_msg, exposing its id'd views. */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsTitle;

  @Bindable
  protected MsgItemViewModel mViewModel;

  /**
   * newsTitle is the one view reachable from outside; it arrives already located in the inflated
   * tree.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitle = newsTitle;
  }

  public abstract void setViewModel(@Nullable MsgItemViewModel viewModel);

  @Nullable
  public MsgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that bind finds or creates for this root to this row type.
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
