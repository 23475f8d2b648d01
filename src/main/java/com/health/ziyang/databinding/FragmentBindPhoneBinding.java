/*
 * Declares the public face of the bind-phone layout binding: the titlebar view, the bound view
 * model and static factories that inflate R.layout.fragment_bind_phone or attach to a view already
 * made from it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin, which names the layout.
 * setViewModel is abstract and left for a subclass.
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
import com.health.ziyang.components.bind_phone.viewModel.BindPhoneNumberViewModel;
import com.hjq.bar.TitleBar;

/** Binding for R.layout.fragment_bind_phone, exposing its id'd views. */
public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  /**
   * Only the titlebar has an id, so it is the one view exposed; the other bound views stay private
   * in FragmentBindPhoneBindingImpl.
   */
  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected BindPhoneNumberViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
   * updateRegistration.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable BindPhoneNumberViewModel viewModel);

  @Nullable
  public BindPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bind_phone.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
