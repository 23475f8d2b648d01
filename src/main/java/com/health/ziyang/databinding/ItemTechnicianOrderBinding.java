/*
 * Gives typed access to the technician order item layout: one status TextView captured at
 * construction and a slot for a TechnicianOrderItemViewModel. The static inflate and bind methods
 * create or attach an instance for item_technician_order, and a concrete subclass must implement
 * setViewModel.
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
import com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel;

/**
 * Every instance is tied to R.layout.item_technician_order.
 */
public abstract class ItemTechnicianOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusName;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TechnicianOrderItemViewModel mViewModel;

  /**
   * statusName must be the TextView found in the inflated order layout. _localFieldCount sets how
   * many observables the base class can register.
   */
  protected ItemTechnicianOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusName = statusName;
  }

  /**
   * Implementations must store the model and schedule a rebind so that statusName reflects it.
   */
  public abstract void setViewModel(@Nullable TechnicianOrderItemViewModel viewModel);

  @Nullable
  public TechnicianOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the item is added to it.
   */
  @NonNull
  public static ItemTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianOrderBinding>inflateInternal(inflater, R.layout.item_technician_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the caller must add the root to a container itself.
   */
  @NonNull
  public static ItemTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianOrderBinding>inflateInternal(inflater, R.layout.item_technician_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from the order layout, using the default component.
   */
  public static ItemTechnicianOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianOrderBinding)bind(component, view, R.layout.item_technician_order);
  }
}
