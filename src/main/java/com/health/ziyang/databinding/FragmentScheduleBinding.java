/*
 * Gives typed access to the schedule layout's ExpandableListView and title bar, and keeps the
 * bound ScheduleViewModel for a concrete subclass to apply through setViewModel. Callers inflate
 * R.layout.fragment_schedule or bind an existing view. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated versions.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.schedule.viewModel.ScheduleViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView scheduleList;

  @NonNull
  public final TitleBar titlebar;

  /**
   * getViewModel returns this field as is, so it is null until a view model has been set.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass will track. The two views
   * arrive already found in the inflated hierarchy.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView scheduleList, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleList = scheduleList;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the schedule layout against an optional parent; with attachToParent true, the root
    // is added to that parent at once.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the schedule binding around a root that was inflated from R.layout.fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
