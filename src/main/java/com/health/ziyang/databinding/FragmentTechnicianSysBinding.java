/*
 * Abstract binding for the technician sys layout that exposes the refresh layout and title bar as
 * public final fields and holds the bindable view model, whose setter a concrete subclass
 * supplies. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_technician_sys. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTechnicianSysBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final TitleBar titlebar;

  /**
   * Written by the subclass's setViewModel, read through getViewModel, and null until a view model
   * is set.
   */
  @Bindable
  protected TechnicianSysViewModel mViewModel;

  protected FragmentTechnicianSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    // The local field count sizes the table of observed fields the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable TechnicianSysViewModel viewModel);

  @Nullable
  public TechnicianSysViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTechnicianSysBinding>inflateInternal(inflater, R.layout.fragment_technician_sys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view, and no parent layout parameters are applied
    // to it.
    return ViewDataBinding.<FragmentTechnicianSysBinding>inflateInternal(inflater, R.layout.fragment_technician_sys, null, false, component);
  }

  public static FragmentTechnicianSysBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTechnicianSysBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, looked up by this layout's id, and casts the result to this
    // type.
    return (FragmentTechnicianSysBinding)bind(component, view, R.layout.fragment_technician_sys);
  }
}
