/*
 * Binds the item_invoice_edit layout to an InvoiceItemEditViewModel. It exposes no view fields, so
 * all view access stays in the concrete subclass, which also implements setViewModel. This class
 * only keeps the current view model and offers factories that inflate the layout or bind an
 * existing view. When no component is given, the factories forward DataBindingUtil's default
 * component.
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
import com.health.ziyang.components.invoice.viewModel.InvoiceItemEditViewModel;

public abstract class ItemInvoiceEditBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel reads it back.
   */
  @Bindable
  protected InvoiceItemEditViewModel mViewModel;

  /**
   * Only the slot count is passed on; the layout's views are held privately by the subclass.
   */
  protected ItemInvoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InvoiceItemEditViewModel viewModel);

  @Nullable
  public InvoiceItemEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root while still using root for layout
    // parameters.
    return ViewDataBinding.<ItemInvoiceEditBinding>inflateInternal(inflater, R.layout.item_invoice_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<ItemInvoiceEditBinding>inflateInternal(inflater, R.layout.item_invoice_edit, null, false, component);
  }

  public static ItemInvoiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invoice_edit.
    return (ItemInvoiceEditBinding)bind(component, view, R.layout.item_invoice_edit);
  }
}
