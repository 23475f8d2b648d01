/*
 * Declares the binding type for the fragment_technician_recruitment layout: it exposes the submit
 * TextView and the title bar found by id and keeps the bindable TechnicianRecruitmentViewModel.
 * The inflate overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which inflate R.layout.fragment_technician_recruitment through
 * ViewDataBinding. bind wraps a view already inflated from that layout. setViewModel is abstract,
 * so a concrete subclass decides which view model members reach the views.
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
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentTechnicianRecruitmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected TechnicianRecruitmentViewModel mViewModel;

  protected FragmentTechnicianRecruitmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submit, TitleBar titlebar) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable TechnicianRecruitmentViewModel viewModel);

  @Nullable
  public TechnicianRecruitmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechnicianRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicianRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_technician_recruitment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicianRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_technician_recruitment, null, false, component);
  }

  public static FragmentTechnicianRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechnicianRecruitmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_technician_recruitment.
    return (FragmentTechnicianRecruitmentBinding)bind(component, view, R.layout.fragment_technician_recruitment);
  }
}
