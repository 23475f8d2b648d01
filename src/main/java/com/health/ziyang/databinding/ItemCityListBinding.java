/*
 * Declares the city list row binding. It holds the CityListItemViewModel variable and offers
 * static entry points that inflate or bind the item_city_list layout, delegating through
 * ViewDataBinding to the concrete subclass.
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
import com.health.ziyang.components.city.viewModel.CityListItemViewModel;

public abstract class ItemCityListBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. Written only by the subclass's setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected CityListItemViewModel mViewModel;

  protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CityListItemViewModel viewModel);

  @Nullable
  public CityListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the app-wide default set on DataBindingUtil and hand
    // it to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and the caller attaches it.
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  public static ItemCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds when the view's layout is
    // item_city_list.
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
