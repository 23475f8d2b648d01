/*
 * Abstract data-binding type for the upload row layout: it exposes the layout's TextView as
 * tvTitle, holds the row's TechnicianRecruitmentUploadItemViewModel, and offers static factories
 * to inflate the layout or wrap a view inflated from it. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overload that passes the
 * layout id to ViewDataBinding. setViewModel is abstract and left to a subclass.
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
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentUploadItemViewModel;

/** Binding for R.layout.item_technician_recruitment_upload. */
public abstract class ItemTechnicianRecruitmentUploadBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so callers can reach this TextView from the binding
   * without looking it up by id.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TechnicianRecruitmentUploadItemViewModel mViewModel;

  /**
   * The subclass passes the TextView it found in the inflated layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemTechnicianRecruitmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TechnicianRecruitmentUploadItemViewModel viewModel);

  @Nullable
  public TechnicianRecruitmentUploadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechnicianRecruitmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout; attachToRoot decides whether the new view is added to root
    // or root only supplies layout parameters.
    return ViewDataBinding.<ItemTechnicianRecruitmentUploadBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianRecruitmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianRecruitmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemTechnicianRecruitmentUploadBinding>inflateInternal(inflater, R.layout.item_technician_recruitment_upload, null, false, component);
  }

  public static ItemTechnicianRecruitmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianRecruitmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTechnicianRecruitmentUploadBinding)bind(component, view, R.layout.item_technician_recruitment_upload);
  }
}
