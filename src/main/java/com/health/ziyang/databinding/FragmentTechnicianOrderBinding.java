/*
 * Declares the binding type for the fragment_technician_order layout: it holds the refresh layout,
 * search box and title bar found by id, keeps the bindable TechnicianOrderViewModel, and offers
 * static factories. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, which inflate R.layout.fragment_technician_order
 * through ViewDataBinding. bind attaches a binding to a view already inflated from that layout,
 * and setViewModel is left to a concrete subclass.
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
import com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTechnicianOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected TechnicianOrderViewModel mViewModel;

  protected FragmentTechnicianOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, EditText searchEdt, TitleBar titlebar) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.searchEdt = searchEdt;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable TechnicianOrderViewModel viewModel);

  @Nullable
  public TechnicianOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and parent handling as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianOrderBinding>inflateInternal(inflater, R.layout.fragment_technician_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianOrderBinding>inflateInternal(inflater, R.layout.fragment_technician_order, null, false, component);
  }

  public static FragmentTechnicianOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechnicianOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_technician_order.
    return (FragmentTechnicianOrderBinding)bind(component, view, R.layout.fragment_technician_order);
  }
}
