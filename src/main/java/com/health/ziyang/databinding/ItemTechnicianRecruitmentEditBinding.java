/*
 * Abstract data-binding type for the edit row layout, holding its
 * TechnicianRecruitmentEditItemViewModel and offering static factories that inflate the layout or
 * wrap a view inflated from it. Overloads without a component argument add DataBindingUtil's
 * default component and delegate to the overload that passes the layout id to ViewDataBinding. The
 * concrete subclass implements setViewModel and the view updates.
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
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentEditItemViewModel;

/** Binding for R.layout.item_technician_recruitment_edit. */
public abstract class ItemTechnicianRecruitmentEditBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel; the subclass reads it when binding and from its inverse
   * listener when the user types; null until set.
   */
  @Bindable
  protected TechnicianRecruitmentEditItemViewModel mViewModel;

  protected ItemTechnicianRecruitmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TechnicianRecruitmentEditItemViewModel viewModel);

  @Nullable
  public TechnicianRecruitmentEditItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechnicianRecruitmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate; with attachToRoot false, root only provides
    // layout parameters and the view is not added.
    return ViewDataBinding.<ItemTechnicianRecruitmentEditBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianRecruitmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.<ItemTechnicianRecruitmentEditBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_edit, null, false, component);
  }

  public static ItemTechnicianRecruitmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianRecruitmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTechnicianRecruitmentEditBinding)bind(component, view, R.layout.item_technician_recruitment_edit);
  }
}
