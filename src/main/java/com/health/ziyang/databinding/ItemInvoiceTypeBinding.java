/*
 * Binds the item_invoice_type layout to an InvoiceItemTypeViewModel. The class holds the current
 * view model in a bindable field and exposes no view fields, and the concrete subclass implements
 * setViewModel. Static factories either inflate the layout or attach to a view already inflated
 * from it. Those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import com.health.ziyang.components.invoice.viewModel.InvoiceItemTypeViewModel;

public abstract class ItemInvoiceTypeBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected InvoiceItemTypeViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for the subclass's
   * listeners.
   */
  protected ItemInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InvoiceItemTypeViewModel viewModel);

  @Nullable
  public InvoiceItemTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemInvoiceTypeBinding>inflateInternal(inflater, R.layout.item_invoice_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<ItemInvoiceTypeBinding>inflateInternal(inflater, R.layout.item_invoice_type, null, false, component);
  }

  public static ItemInvoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invoice_type.
    return (ItemInvoiceTypeBinding)bind(component, view, R.layout.item_invoice_type);
  }
}
