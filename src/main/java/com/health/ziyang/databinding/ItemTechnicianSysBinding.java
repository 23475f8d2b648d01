/*
 * Declares the binding for layout item_technician_sys. It has two TextViews, amount and
 * profitTypeName, and a TechnicianSysItemViewModel variable whose setter a subclass supplies.
 * Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.item_technician_sys, using DataBindingUtil's default component when none is given.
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
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysItemViewModel;

public abstract class ItemTechnicianSysBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView profitTypeName;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, and it may be null.
   */
  @Bindable
  protected TechnicianSysItemViewModel mViewModel;

  /**
   * The subclass passes in the root and both TextViews after mapping the layout; _localFieldCount
   * is how many observable fields it may watch.
   */
  protected ItemTechnicianSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView profitTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.profitTypeName = profitTypeName;
  }

  public abstract void setViewModel(@Nullable TechnicianSysItemViewModel viewModel);

  @Nullable
  public TechnicianSysItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianSysBinding>inflateInternal(inflater, R.layout.item_technician_sys, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianSysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianSysBinding>inflateInternal(inflater, R.layout.item_technician_sys, null, false, component);
  }

  public static ItemTechnicianSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianSysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_technician_sys.
    return (ItemTechnicianSysBinding)bind(component, view, R.layout.item_technician_sys);
  }
}
