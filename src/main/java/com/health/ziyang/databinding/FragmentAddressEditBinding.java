/*
 * Abstract base for the address add/edit binding. It holds the save TextView and the title bar
 * handed in by its subclass, plus the nullable AddressAddEditViewModel slot whose setter the
 * subclass implements. Every static factory routes to ViewDataBinding with
 * R.layout.fragment_address_edit. Overloads without a component pass DataBindingUtil's default
 * one.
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
import com.health.ziyang.components.address.viewModel.AddressAddEditViewModel;
import com.hjq.bar.TitleBar;

/** Binding for R.layout.fragment_address_edit, exposing its id'd views. */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the same view instance is kept for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView addressSave;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until a subclass's setViewModel stores a model. getViewModel returns it as is.
   */
  @Bindable
  protected AddressAddEditViewModel mViewModel;

  /**
   * _localFieldCount is the count of observables the subclass registers, and it is forwarded
   * unchanged to ViewDataBinding with the component and root.
   */
  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressSave, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSave = addressSave;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AddressAddEditViewModel viewModel);

  @Nullable
  public AddressAddEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any view.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
