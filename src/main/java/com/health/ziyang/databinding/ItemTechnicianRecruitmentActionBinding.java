/*
 * Abstract data-binding type for the action row layout: it holds the row's
 * TechnicianRecruitmentActionItemViewModel and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its twin, which
 * hands the layout id to ViewDataBinding. The concrete subclass supplies setViewModel and the view
 * updates.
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
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentActionItemViewModel;

/** Binding for R.layout.item_technician_recruitment_action. */
public abstract class ItemTechnicianRecruitmentActionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass when it
   * fills the views; null until a view model is set.
   */
  @Bindable
  protected TechnicianRecruitmentActionItemViewModel mViewModel;

  protected ItemTechnicianRecruitmentActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TechnicianRecruitmentActionItemViewModel viewModel);

  @Nullable
  public TechnicianRecruitmentActionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechnicianRecruitmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated; attachToRoot decides whether the new view is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<ItemTechnicianRecruitmentActionBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianRecruitmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTechnicianRecruitmentActionBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_action, null, false, component);
  }

  public static ItemTechnicianRecruitmentActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianRecruitmentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTechnicianRecruitmentActionBinding)bind(component, view, R.layout.item_technician_recruitment_action);
  }
}
