/*
 * Abstract binding for the technician sys order detail layout: it exposes the layout's views with
 * ids as public final fields and holds the bindable view model, whose setter a concrete subclass
 * supplies. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_technician_sys_order_detail. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysOrderDetailViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentTechnicianSysOrderDetailBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView projectName;

  public final ImageView projectThumbnail;

  public final TextView synopsis;

  public final ImageView technicianHeadImg;

  public final TextView technicianStatusName;

  public final TitleBar titlebar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected TechnicianSysOrderDetailViewModel mViewModel;

  protected FragmentTechnicianSysOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView projectName,
      ImageView projectThumbnail, TextView synopsis, ImageView technicianHeadImg,
      TextView technicianStatusName, TitleBar titlebar) {
    // The local field count sizes the table of observed fields that the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here from the views the subclass found in the layout, and
    // cannot be reassigned.
    this.container = container;
    this.projectName = projectName;
    this.projectThumbnail = projectThumbnail;
    this.synopsis = synopsis;
    this.technicianHeadImg = technicianHeadImg;
    this.technicianStatusName = technicianStatusName;
    this.titlebar = titlebar;
  }

  /**
   * The subclass stores the view model and schedules a rebind of the views that use it.
   */
  public abstract void setViewModel(@Nullable TechnicianSysOrderDetailViewModel viewModel);

  @Nullable
  public TechnicianSysOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTechnicianSysOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates as the four-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianSysOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTechnicianSysOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_technician_sys_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianSysOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianSysOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view, and no parent layout parameters are applied
    // to it.
    return ViewDataBinding.<FragmentTechnicianSysOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_technician_sys_order_detail, null, false, component);
  }

  public static FragmentTechnicianSysOrderDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTechnicianSysOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view by this layout's id and casts it to this type.
    return (FragmentTechnicianSysOrderDetailBinding)bind(component, view, R.layout.fragment_technician_sys_order_detail);
  }
}
