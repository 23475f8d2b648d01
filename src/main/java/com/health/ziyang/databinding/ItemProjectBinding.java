/*
 * Declares the typed binding for the project row on the technician detail page, exposing only the
 * @Bindable ProjectItemViewModel slot that a concrete subclass sets; the row's views are driven by
 * the subclass, not reached through fields. inflate builds a new row from R.layout.item_project
 * and bind wraps an existing one. Each overload lacking a component forwards to its deprecated
 * variant with DataBindingUtil's default component.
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
import com.health.ziyang.components.technician_details.viewModel.ProjectItemViewModel;

/**
 * Binding for R.layout.item_project (one project row on the technician detail page). No view carries an id.
 */
public abstract class ItemProjectBinding extends ViewDataBinding {
  @Bindable
  protected ProjectItemViewModel mViewModel;

  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProjectItemViewModel viewModel);

  @Nullable
  public ProjectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is returned detached, for the caller to add.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
