/*
 * Abstract binding for the system message fragment layout. It exposes the refresh layout and title
 * bar and holds the bindable view model. Every static inflate and bind factory resolves to
 * R.layout.fragment_system_msg, and the overloads without a component fill in DataBindingUtil's
 * default component. A subclass supplies setViewModel and the actual view updates.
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
import com.health.ziyang.components.msg.viewModel.SystemMsgViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Written by the subclass setter and read back by getViewModel; it stays null until a view model
   * is set.
   */
  @Bindable
  protected SystemMsgViewModel mViewModel;

  protected FragmentSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    // _localFieldCount tells the base class how many observables to track; the system message
    // subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable SystemMsgViewModel viewModel);

  @Nullable
  public SystemMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentSystemMsgBinding>inflateInternal(inflater, R.layout.fragment_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root view, leaving the caller to add it
    // to a container.
    return ViewDataBinding.<FragmentSystemMsgBinding>inflateInternal(inflater, R.layout.fragment_system_msg, null, false, component);
  }

  @NonNull
  public static FragmentSystemMsgBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemMsgBinding)bind(component, view, R.layout.fragment_system_msg);
  }
}
