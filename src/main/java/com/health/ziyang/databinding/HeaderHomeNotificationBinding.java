/*
 * Declares the typed binding for the home notification header. It exposes the notice image and
 * holds a HomeNotificationViewModel, and its static helpers inflate or bind
 * R.layout.header_home_notification and return this type. A subclass supplies setViewModel.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.home.viewModel.HomeNotificationViewModel;

/** Binding for R.layout.header_home_notification, exposing its id'd views. */
public abstract class HeaderHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  @Bindable
  protected HomeNotificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding allocates for the subclass.
   */
  protected HeaderHomeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotice) {

    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
  }

  /**
   * An implementation has to store the view model and request a rebind so the header reflects it.
   */
  public abstract void setViewModel(@Nullable HomeNotificationViewModel viewModel);

  @Nullable
  public HomeNotificationViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static HeaderHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root guides inflation but the view is not added to it.
    return ViewDataBinding.<HeaderHomeNotificationBinding>inflateInternal(inflater, R.layout.header_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<HeaderHomeNotificationBinding>inflateInternal(inflater, R.layout.header_home_notification, null, false, component);
  }

  public static HeaderHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from header_home_notification.
    return (HeaderHomeNotificationBinding)bind(component, view, R.layout.header_home_notification);
  }
}
