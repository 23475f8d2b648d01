/*
 * Declares the public type of the city-list layout binding, which exposes the TitleBar view and
 * holds the CityListViewModel field that subclasses bind. Its static inflate and bind factories
 * pass R.layout.fragment_city_list to ViewDataBinding helpers. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent.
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
import com.health.ziyang.components.city.viewModel.CityListViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected CityListViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observable listeners, and the subclass
   * chooses it.
   */
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Reading it back goes
   * through getViewModel.
   */
  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not supply one get the same adapters as
    // everywhere else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root and returns its binding object. With
    // attachToRoot false, the view is left unattached for the caller to add.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the result is a standalone view tree.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  @NonNull
  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the view came from
    // fragment_city_list.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
