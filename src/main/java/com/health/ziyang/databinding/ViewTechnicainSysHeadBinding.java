/*
 * Declares the binding for layout view_technicain_sys_head. It exposes no named views and a single
 * HeadViewModel variable whose setter a subclass implements. Its inflate and bind overloads all
 * resolve to inflateInternal or the base bind with R.layout.view_technicain_sys_head, using
 * DataBindingUtil's default component when none is passed.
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
import com.health.ziyang.components.technician_sys.viewModel.HeadViewModel;

public abstract class ViewTechnicainSysHeadBinding extends ViewDataBinding {
  /**
   * Holds the model from setViewModel for getViewModel; it is null until set.
   */
  @Bindable
  protected HeadViewModel mViewModel;

  protected ViewTechnicainSysHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HeadViewModel viewModel);

  @Nullable
  public HeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTechnicainSysHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTechnicainSysHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTechnicainSysHeadBinding>inflateInternal(inflater, R.layout.view_technicain_sys_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTechnicainSysHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTechnicainSysHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ViewTechnicainSysHeadBinding>inflateInternal(inflater, R.layout.view_technicain_sys_head, null, false, component);
  }

  public static ViewTechnicainSysHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTechnicainSysHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_technicain_sys_head.
    return (ViewTechnicainSysHeadBinding)bind(component, view, R.layout.view_technicain_sys_head);
  }
}
