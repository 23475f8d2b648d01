/*
 * Binds the item_invoice layout to an InvoiceItemViewModel. It exposes the edit ImageView and the
 * title TextView as public fields and keeps the current view model in a bindable field. Static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads that take one, and a concrete subclass supplies the views and implements setViewModel.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.invoice.viewModel.InvoiceItemViewModel;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView invoiceEdit;

  @NonNull
  public final TextView invoiceTitle;

  /**
   * Null until setViewModel is first called; getViewModel reads it directly.
   */
  @Bindable
  protected InvoiceItemViewModel mViewModel;

  /**
   * The views arrive already found, so this constructor only stores them; the fields are final and
   * keep the same views for the life of the binding.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoiceEdit, TextView invoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceEdit = invoiceEdit;
    this.invoiceTitle = invoiceTitle;
  }

  public abstract void setViewModel(@Nullable InvoiceItemViewModel viewModel);

  @Nullable
  public InvoiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // outside it.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invoice.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
