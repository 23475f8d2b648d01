/*
 * Declares the binding for R.layout.fragment_choose_produces, holding a ChooseProductsViewModel
 * and offering static factories that inflate the layout or bind a view already made from it. With
 * no view ids in the layout, the constructor only forwards the component, root and observable-slot
 * count to ViewDataBinding. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated counterpart, which names the
 * layout.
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
import com.health.ziyang.components.products.viewModel.ChooseProductsViewModel;

/**
 * Binding for R.layout.fragment_choose_produces (the product picker dialog). No view carries an id.
 */
public abstract class FragmentChooseProducesBinding extends ViewDataBinding {
  @Bindable
  protected ChooseProductsViewModel mViewModel;

  protected FragmentChooseProducesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here: storing the model and scheduling a rebind belong to the implementing class.
   */
  public abstract void setViewModel(@Nullable ChooseProductsViewModel viewModel);

  @Nullable
  public ChooseProductsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseProducesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProducesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseProducesBinding>inflateInternal(inflater, R.layout.fragment_choose_produces, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseProducesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProducesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<FragmentChooseProducesBinding>inflateInternal(inflater, R.layout.fragment_choose_produces, null, false, component);
  }

  public static FragmentChooseProducesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseProducesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_choose_produces.
    return (FragmentChooseProducesBinding)bind(component, view, R.layout.fragment_choose_produces);
  }
}
