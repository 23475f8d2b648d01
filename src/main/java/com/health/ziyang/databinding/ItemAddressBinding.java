/*
 * Declares the address-row binding type. It exposes the two id'd text views of
 * R.layout.item_address as public fields, holds the row's AddressItemViewModel and offers static
 * inflate and bind factories; a subclass supplies setViewModel and the refresh logic. Each factory
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin.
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
import com.health.ziyang.components.address.viewModel.AddressItemViewModel;

/** Binding for R.layout.item_address, exposing its id'd views. */
public abstract class ItemAddressBinding extends ViewDataBinding {
  /**
   * Found by id in the inflated layout and handed in by the subclass constructor. Because it is
   * final, it is set once per binding.
   */
  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contacts;

  @Bindable
  protected AddressItemViewModel mViewModel;

  /**
   * Views arrive in the order contactAddress, then contacts. A subclass that swaps them would swap
   * what callers reach through these fields.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactAddress, TextView contacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAddress = contactAddress;
    this.contacts = contacts;
  }

  public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

  @Nullable
  public AddressItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so whether the row is attached is up to the
    // caller.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
