/*
 * Declares the views and entry points for the technician details layout: a bottom container, a
 * title bar and a bindable TechnicianDetailViewModel. Every static inflate and bind method
 * resolves to R.layout.fragment_technician_details. View updates are left to a subclass through
 * the abstract setViewModel.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentTechnicianDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TechnicianDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected FragmentTechnicianDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable TechnicianDetailViewModel viewModel);

  @Nullable
  public TechnicianDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component, while the non-deprecated overloads pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianDetailsBinding>inflateInternal(inflater, R.layout.fragment_technician_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianDetailsBinding>inflateInternal(inflater, R.layout.fragment_technician_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTechnicianDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechnicianDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTechnicianDetailsBinding)bind(component, view, R.layout.fragment_technician_details);
  }
}
