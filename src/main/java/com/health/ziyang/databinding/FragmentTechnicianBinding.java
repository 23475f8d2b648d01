/*
 * Abstract binding for the technician fragment layout. It exposes the city name text, the search
 * input, the order navigation option bar, the refresh layout and the list as public final fields
 * that the constructor sets once. It holds a bindable view model that a subclass assigns through
 * setViewModel. Every static inflate and bind factory targets R.layout.fragment_technician, and
 * where no component is given it uses DataBindingUtil's default.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.components.technician.viewModel.TechnicianViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTechnicianBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final OrderNavigationOptionBar navigationOptionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read through getViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected TechnicianViewModel mViewModel;

  /**
   * Each view argument is stored as given. Because the fields are final, they point at the same
   * views for the life of the binding.
   */
  protected FragmentTechnicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, EditText etInput, OrderNavigationOptionBar navigationOptionBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.etInput = etInput;
    this.navigationOptionBar = navigationOptionBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  /**
   * Subclasses decide whether assigning a view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TechnicianViewModel viewModel);

  @Nullable
  public TechnicianViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentTechnicianBinding>inflateInternal(inflater, R.layout.fragment_technician, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root view, leaving the caller to add it
    // to a container.
    return ViewDataBinding.<FragmentTechnicianBinding>inflateInternal(inflater, R.layout.fragment_technician, null, false, component);
  }

  @NonNull
  public static FragmentTechnicianBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechnicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the call names the technician layout.
    return (FragmentTechnicianBinding)bind(component, view, R.layout.fragment_technician);
  }
}
